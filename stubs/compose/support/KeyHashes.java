package support;

/** Stand-in for the Compose toolkit: the outlined "set composite key hash" step of a layout node. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void updateKeyHash(int hash, runtime.SlotComposer composer, int value, node.NodeSetter setter) {
        // Always writes and applies. Compose does so only while inserting or when the stored hash
        // differs.
        composer.updateRememberedValue(hash);
        runtime.Updater.set(composer, value, setter);
    }
}
