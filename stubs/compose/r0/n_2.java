package r0;

/** Stand-in for the Compose toolkit: a layout node constructor (obfuscated name). */
public interface n_2 extends node.NodeConstructor {
}
