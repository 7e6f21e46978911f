package r0;

/** Stand-in for the Compose toolkit: a node property setter (obfuscated name). */
public interface h_2 extends node.NodeSetter {
}
