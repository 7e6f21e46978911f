package runtime;

/** Stand-in for the Compose toolkit: Updater.set, which applies value to the current node. */
public class Updater {
    protected Updater() {
    }

    public static void set(SlotComposer composer, Object value, node.NodeSetter setter) {
        setter.invoke(composer.currentNode(), value);
    }
}
