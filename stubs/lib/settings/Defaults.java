package settings;

/** Stand-in for library code that R8 merged into MappingFunction kind 1: default options it builds. Nothing in the app builds that kind. */
public final class Defaults {
    public static final Defaults DEFAULT_OPTIONS = new Defaults();

    public Defaults build() {
        return this;
    }
}
