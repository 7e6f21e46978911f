package E;

import compose.UiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose toolkit: Material3 Tab (b); this form has no default mask, so false for enabled is a placeholder. */
public final class A1_2 {
    private A1_2() {
    }

    /**
     * enabled, icon and the colors are ignored here; Compose's Tab applies them.
     */
    public static void b(boolean selected, Function0 onClick, ui.Modifier modifier, boolean enabled, Function2 text,
            Object icon, long selectedContentColor, long unselectedContentColor, Object interactionSource,
            runtime.SlotComposer composer, int changed) {
        UiNode node = new UiNode("Tab");
        node.checked = selected;
        node.onClick = onClick;
        node.modifier = modifier != null ? modifier : ui.EmptyModifier.INSTANCE;
        composer.startNode(node);
        if (text != null) {
            text.invoke(composer, 0);
        }
        composer.endNode();
    }
}
