package lazy;

/** Stand-in for the Compose toolkit: LazyListScope's content as ScreenBuilder names it. */
public final class LazyListBuilder extends LazyContent {
    public LazyListBuilder() {
    }
}
