package androidx.compose.foundation;

import compose.UiNode;

/** Stand-in for the Compose toolkit: Image(bitmap); mask bit 2 set: modifier takes its default. */
public final class ImageKt {
    private ImageKt() {
    }

    public static void Image(a0.h_2 bitmap, String contentDescription, ui.Modifier modifier, Object contentScale,
            runtime.SlotComposer composer, int changed, int mask) {
        // The bitmap and contentScale are ignored.
        UiNode node = new UiNode("Image");
        node.text = contentDescription;
        node.modifier = (mask & 4) != 0 ? ui.EmptyModifier.INSTANCE : modifier;
        composer.emit(node);
    }
}
