package r0;

import compose.UiNode;

import kotlin.Unit;

/**
 * Stand-in for the Compose toolkit: ComposeUiNode.Companion's constructor (b) and setters: c
 * modifier, d locals, e measure policy (names the node Column, Row or Box), f key hash.
 */
public final class i_2 {
    public static final n_2 b = () -> new UiNode("Layout");
    public static final h_2 c = (node, value) -> {
        ((UiNode) node).modifier = (ui.Modifier) value;
        return Unit.INSTANCE;
    };
    /**
     * Ignores value, while Compose stores the locals on the node.
     */
    public static final h_2 d = (node, value) -> Unit.INSTANCE;
    public static final h_2 e = (node, value) -> {
        ((UiNode) node).kind = ((p0.F_2) value).name;
        return Unit.INSTANCE;
    };
    public static final h_2 f = (node, value) -> Unit.INSTANCE;

    private i_2() {
    }
}
