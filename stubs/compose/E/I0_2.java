package E;

import compose.UiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for the Compose toolkit: a Button, f OutlinedButton, b Card, i CardDefaults.cardColors. */
public final class I0_2 {
    private I0_2() {
    }

    public static void a(Function0 onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            runtime.SlotComposer composer, int changed, int mask) {
        material.Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, mask);
    }

    public static void f(Function0 onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            runtime.SlotComposer composer, int changed, int mask) {
        material.Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, mask);
    }

    /** Card: content is a ColumnScope lambda (scope, composer, changed). */
    public static void b(ui.Modifier modifier, Object shape, Object colors, Object elevation, Object border,
            Function3 content, runtime.SlotComposer composer, int changed) {
        // Shape, colors, elevation and border are ignored here, unlike Material3 Card, which draws
        // its container with them.
        UiNode node = new UiNode("Card");
        node.modifier = modifier;
        composer.startNode(node);
        content.invoke(q.x_2.a, composer, 0);
        composer.endNode();
    }

    public static Object i(long containerColor, runtime.SlotComposer composer, int changed) {
        // Returns the bare color, unlike Material3 cardColors, which builds a CardColors object.
        return containerColor;
    }
}
