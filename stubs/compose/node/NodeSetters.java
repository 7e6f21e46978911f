package node;

/** Stand-in for the Compose toolkit: ComposeUiNode.Companion members as the referral files name them. */
public final class NodeSetters {
    public static final NodeFactory FACTORY = r0.i_2.b;
    public static final NodeSetter MEASURE_POLICY = r0.i_2.e;
    public static final NodeSetter LOCAL_MAP = r0.i_2.d;
    public static final NodeSetter KEY_HASH = r0.i_2.f;
    public static final NodeSetter MODIFIER = r0.i_2.c;

    private NodeSetters() {
    }
}
