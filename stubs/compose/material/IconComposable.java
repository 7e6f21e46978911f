package material;

import compose.UiNode;

/** Stand-in for the Compose toolkit: Material3 Icon (one chain: IconComposable, IconViews; E.X_2.a hands on). */
public class IconComposable {
    protected IconComposable() {
    }

    /** mask bit 2 set: modifier takes its default. */
    public static void icon(g0.e_2 imageVector, String contentDescription, ui.Modifier modifier, long tint,
            runtime.SlotComposer composer, int changed, int mask) {
        UiNode node = new UiNode("Icon");
        node.text = contentDescription;
        node.modifier = (mask & 4) != 0 ? ui.EmptyModifier.INSTANCE : modifier;
        composer.emit(node);
    }
}
