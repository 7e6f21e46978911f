package lambdas;

/** Stand-in for the Compose toolkit: ComposableLambdaImpl as ScreenBuilder names it. */
public final class ComposeLambda extends composable.ComposableBlock {
    public ComposeLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
