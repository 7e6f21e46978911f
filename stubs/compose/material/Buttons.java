package material;

import compose.UiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for the Compose toolkit: Material3 Button/OutlinedButton, IconButton and Switch. */
public final class Buttons {
    private Buttons() {
    }

    /**
     * Button: content is a RowScope lambda (scope, composer, changed). mask bit 1 set: modifier
     * takes its default; bit 2 set: enabled takes its default (true).
     */
    public static void button(Function0 onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            runtime.SlotComposer composer, int changed, int mask) {
        UiNode node = new UiNode("Button");
        node.onClick = onClick;
        node.enabled = (mask & 4) != 0 || enabled;
        node.modifier = (mask & 2) != 0 ? ui.EmptyModifier.INSTANCE : modifier;
        composer.startNode(node);
        content.invoke(q.V_2.a_3, composer, 0);
        composer.endNode();
    }

    /** IconButton: this form has no default mask, so the false passed for enabled is a placeholder. */
    public static void iconButton(Function0 onClick, ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, runtime.SlotComposer composer, int changed) {
        UiNode node = new UiNode("IconButton");
        node.onClick = onClick;
        node.modifier = modifier != null ? modifier : ui.EmptyModifier.INSTANCE;
        composer.startNode(node);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** Switch: onCheckedChange gets the new checked value (may be null when a row handles the click). */
    public static void switchButton(boolean checked, Function1 onCheckedChange, ui.Modifier modifier, boolean enabled,
            runtime.SlotComposer composer) {
        UiNode node = new UiNode("Switch");
        node.checked = checked;
        node.onValueChange = onCheckedChange;
        node.enabled = enabled;
        node.modifier = modifier;
        composer.emit(node);
    }
}
