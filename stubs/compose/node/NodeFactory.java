package node;

/** Stand-in for the Compose toolkit: a layout node constructor (one chain: NodeFactory, NodeConstructor, r0.n_2). */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
