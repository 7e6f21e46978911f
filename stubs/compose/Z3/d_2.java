package Z3;

/** Stand-in for the Compose toolkit: clip (q) and the KeyboardArrowRight icon (J). */
public final class d_2 {
    private d_2() {
    }

    public static T.o_2 q(ui.Modifier modifier, g2.f_2 shape) {
        // Ignores shape, unlike Compose, which clips.
        return (T.o_2) modifier;
    }

    public static g0.e_2 J() {
        return new g0.e_2("Filled.KeyboardArrowRight");
    }
}
