package material;

import compose.UiNode;

/** Stand-in for the Compose toolkit: CircularProgressIndicator (E.G0_2.a hands on). */
public final class ProgressComposable {
    private ProgressComposable() {
    }

    /** mask bit 0 set: modifier takes its default. */
    public static void circularProgress(ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.SlotComposer composer, int changed, int mask) {
        UiNode node = new UiNode("Progress");
        node.modifier = (mask & 1) != 0 ? ui.EmptyModifier.INSTANCE : modifier;
        composer.emit(node);
    }
}
