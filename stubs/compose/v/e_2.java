package v;

/** Stand-in for the Compose toolkit: CircleShape (field a) and RoundedCornerShape(dp) (method a). */
public final class e_2 {
    public static final g2.f_2 a = new g2.f_2();

    private e_2() {
    }

    /**
     * radius is ignored, while Compose's RoundedCornerShape keeps it as the corner size.
     */
    public static g2.f_2 a(float radius) {
        return new g2.f_2();
    }
}
