package node;

/** Stand-in for the Compose toolkit: ComposeUiNode.Companion members as ServerCardContent names them. */
public final class NodeOps {
    public static final NodeConstructor constructor = r0.i_2.b;
    public static final NodeSetter setMeasurePolicy = r0.i_2.e;
    public static final NodeSetter setLocalMap = r0.i_2.d;
    public static final NodeSetter setKeyHash = r0.i_2.f;
    public static final NodeSetter setModifier = r0.i_2.c;

    private NodeOps() {
    }
}
