package P;

/** Stand-in for the Compose toolkit: rememberComposableLambda (obfuscated name). */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, runtime.SlotComposer composer) {
        return composable.ComposableBlocks.remember(key, block, composer);
    }
}
