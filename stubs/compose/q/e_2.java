package q;

/** Stand-in for the Compose toolkit: Spacer (takes room only, so it records nothing). */
public final class e_2 {
    private e_2() {
    }

    /**
     * Emits no node, while Compose's Spacer adds a layout node that takes up room.
     */
    public static void a(runtime.SlotComposer composer, ui.Modifier modifier) {
    }
}
