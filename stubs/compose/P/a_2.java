package P;

/** Stand-in for the Compose toolkit: ComposableLambdaImpl (obfuscated name). */
public final class a_2 extends composable.ComposableBlock {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
