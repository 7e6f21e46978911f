package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Compose toolkit: background (a) and clickable (d). */
public final class a_2 {
    private a_2() {
    }

    /** A clickable element: what a click on the node runs. */
    public static final class Clickable implements T.o_2 {
        public final boolean enabled;
        public final Function0 onClick;

        Clickable(boolean enabled, Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    public static T.o_2 a(ui.Modifier modifier, long color, g2.f_2 shape) {
        // Color and shape are dropped; Compose draws a background.
        return (T.o_2) modifier;
    }

    /** clickable$default without role: mask bit 0 defaults enabled to true. */
    public static T.o_2 d(ui.Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ((T.o_2) modifier).h(new Clickable((mask & 1) != 0 || enabled, onClick));
    }
}
