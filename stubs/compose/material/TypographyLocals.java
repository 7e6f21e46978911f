package material;

/** Stand-in for the Compose toolkit: LocalTypography as the referral and server files name it. */
public final class TypographyLocals {
    public static final runtime.LocalKey LOCAL = E.W1_2.a;
    public static final runtime.CompositionLocal typography = E.W1_2.a;

    private TypographyLocals() {
    }
}
