package E;

/** Stand-in for the Compose toolkit: CircularProgressIndicator (obfuscated name). */
public final class G0_2 {
    private G0_2() {
    }

    public static void a(ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.SlotComposer composer, int changed, int mask) {
        material.ProgressComposable.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask);
    }
}
