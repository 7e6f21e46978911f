package H;

/** Stand-in for the Compose toolkit: ProvidableCompositionLocal (obfuscated name). */
public final class Y0_2 extends runtime.CompositionLocal {
    public Y0_2(Object defaultValue) {
        super(defaultValue);
    }
}
