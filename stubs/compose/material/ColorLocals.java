package material;

/** Stand-in for the Compose toolkit: LocalColorScheme as the referral and server files name it. */
public final class ColorLocals {
    public static final runtime.LocalKey LOCAL = E.y_2.a;
    public static final runtime.CompositionLocal colors = E.y_2.a;

    private ColorLocals() {
    }
}
