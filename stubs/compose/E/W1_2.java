package E;

/** Stand-in for the Compose toolkit: LocalTypography (a). */
public final class W1_2 {
    public static final H.Y0_2 a = new H.Y0_2(new V1());

    private W1_2() {
    }
}
