package composable;

/** Stand-in for the Compose toolkit: ComposableLambdaImpl as ErrorButtons names it. */
public final class ComposableLambda extends ComposableBlock {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
