package E;

import compose.UiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose toolkit: Material3 OutlinedTextField (a). mask is the default-argument
 * mask: bit 2 modifier, bit 3 enabled (true), bit 6 label, bit 14 visualTransformation (none).
 */
public final class z0_2 {
    private z0_2() {
    }

    public static void a(String value, Function1 onValueChange, ui.Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, G0.t_2 visualTransformation, w.O_2 keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, runtime.SlotComposer composer, int changed, int changed1, int changed2, int mask) {
        UiNode node = new UiNode("TextField");
        node.value = value;
        node.onValueChange = onValueChange;
        node.modifier = (mask & (1 << 2)) != 0 ? ui.EmptyModifier.INSTANCE : modifier;
        node.enabled = (mask & (1 << 3)) != 0 || enabled;
        // Any visualTransformation passed here marks a password field, while Material3 applies the
        // given transformation to the shown text.
        node.password = (mask & (1 << 14)) == 0 && visualTransformation != null;
        composer.startNode(node);
        if ((mask & (1 << 6)) == 0 && label != null) {
            label.invoke(composer, 0);
        }
        composer.endNode();
    }
}
