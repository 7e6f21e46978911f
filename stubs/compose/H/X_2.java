package H;

/** Stand-in for the Compose toolkit: the type of Composer.Empty (obfuscated name). */
public final class X_2 extends runtime.EmptyMarker {
    X_2() {
    }
}
