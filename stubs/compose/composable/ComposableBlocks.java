package composable;

/** Stand-in for the Compose toolkit: rememberComposableLambda (the lambda is kept, its block updated). */
public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static P.a_2 remember(int key, Object block, runtime.SlotComposer composer) {
        composer.startReplaceGroup(key);
        Object slot = composer.rememberedValue();
        if (slot == runtime.RememberSlots.EMPTY) {
            slot = new P.a_2(key, block, true);
            composer.updateRememberedValue(slot);
        }
        P.a_2 lambda = (P.a_2) slot;
        ((ComposableBlock) lambda).block = block;
        composer.endGroup(false);
        return lambda;
    }
}
