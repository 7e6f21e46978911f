package material;

import compose.UiNode;

/**
 * Stand-in for the Compose toolkit: Material3 Text (one chain: TextComposable, Texts; E.N1_2.b
 * hands on). mask is the default-argument mask: bit 1 set means modifier takes its default.
 */
public class TextComposable {
    protected TextComposable() {
    }

    /**
     * Only text and modifier reach the node; style, colour and line limits are ignored.
     */
    public static void text(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, text.TextStyle style,
            runtime.SlotComposer composer, int changed, int changed1, int mask) {
        UiNode node = new UiNode("Text");
        node.text = text;
        node.modifier = (mask & 2) != 0 ? ui.EmptyModifier.INSTANCE : modifier;
        composer.emit(node);
    }
}
