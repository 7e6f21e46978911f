package ui;

/** Stand-in for the Compose toolkit: materializeModifier (nothing to resolve here). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static T.o_2 materialize(runtime.SlotComposer composer, Modifier modifier) {
        return (T.o_2) modifier;
    }
}
