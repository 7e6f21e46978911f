package E;

/** Stand-in for the Compose toolkit: LocalColorScheme (a). */
public final class y_2 {
    public static final H.Y0_2 a = new H.Y0_2(new w_2());

    private y_2() {
    }
}
