/*
 * Returns the modifier unchanged and ignores every padding amount, whereas Compose appends a
 * padding element.
 */
package androidx.compose.foundation.layout;

/** Stand-in for the Compose toolkit: padding (nothing is measured, so padding changes nothing here). */
public final class a_2 {
    private a_2() {
    }

    public static T.o_2 e(ui.Modifier modifier, q.N_2 padding) {
        return (T.o_2) modifier;
    }

    public static T.o_2 f(ui.Modifier modifier, float all) {
        return (T.o_2) modifier;
    }

    public static T.o_2 g(ui.Modifier modifier, float horizontal, float vertical) {
        return (T.o_2) modifier;
    }

    public static T.o_2 h(ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return (T.o_2) modifier;
    }

    public static T.o_2 j(ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (T.o_2) modifier;
    }
}
