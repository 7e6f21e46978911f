package a0;

/** Stand-in for the Compose toolkit: RectangleShape (a_3). */
public final class J_2 {
    public static final g2.f_2 a_3 = new g2.f_2();

    private J_2() {
    }
}
