package node;

/** Stand-in for the Compose toolkit: a layout node constructor as ServerCardContent names it. */
public interface NodeConstructor extends NodeFactory {
}
