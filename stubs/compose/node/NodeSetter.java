package node;

/** Stand-in for the Compose toolkit: a node property setter (node, value) (one chain: NodeSetter, r0.h_2). */
public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
