package composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the Compose toolkit: ComposableLambdaImpl (one class chain: ComposableBlock with
 * P.a_2, lambdas.ComposeLambda and composable.ComposableLambda). Invoking it runs block (a
 * Function2, 3 or 4 whose last two arguments are the composer and the changed flags) in a group
 * under key.
 */
public class ComposableBlock implements Function2, Function3, Function4 {
    private final int key;
    Object block;

    /**
     * tracked is ignored; no recompose scope is recorded around block.
     */
    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((runtime.SlotComposer) composer).startGroup(key);
        ((Function2) block).invoke(composer, changed);
        ((runtime.SlotComposer) composer).endGroup();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ((runtime.SlotComposer) composer).startGroup(key);
        ((Function3) block).invoke(p1, composer, changed);
        ((runtime.SlotComposer) composer).endGroup();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ((runtime.SlotComposer) composer).startGroup(key);
        ((Function4) block).invoke(p1, p2, composer, changed);
        ((runtime.SlotComposer) composer).endGroup();
        return Unit.INSTANCE;
    }
}
