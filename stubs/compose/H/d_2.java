package H;

/** Stand-in for the Compose toolkit: Updater.set (Q) and updateChangedFlags (T). */
public final class d_2 {
    private d_2() {
    }

    public static void Q(p_2 composer, Object value, r0.h_2 setter) {
        runtime.Updater.set(composer, value, setter);
    }

    public static int T(int flags) {
        return compose.RecomposeUtils.updateChangedFlags(flags);
    }
}
