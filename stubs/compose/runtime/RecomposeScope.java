package runtime;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose toolkit: the scope of a restartable group (ScopeUpdateScope). Compose
 * re-runs block to recompose just that group; here every pass recomposes from the root, so block
 * is only kept.
 */
public final class RecomposeScope {
    public Function2 block;

    public void updateScope(Function2 block) {
        this.block = block;
    }
}
