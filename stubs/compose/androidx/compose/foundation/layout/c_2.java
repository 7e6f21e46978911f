package androidx.compose.foundation.layout;

/** Stand-in for the Compose toolkit: sizes: a fillMaxWidth, b fillMaxSize, b() height, g() size, j() width. */
public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    private c_2() {
    }

    /**
     * Sizes are dropped; the modifier passes through.
     */
    public static T.o_2 b(ui.Modifier modifier, float height) {
        return (T.o_2) modifier;
    }

    public static T.o_2 g(ui.Modifier modifier, float size) {
        return (T.o_2) modifier;
    }

    public static T.o_2 j(ui.Modifier modifier, float width) {
        return (T.o_2) modifier;
    }
}
