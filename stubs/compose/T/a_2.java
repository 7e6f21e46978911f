package T;

/** Stand-in for the Compose toolkit: materializeModifier (obfuscated name). */
public final class a_2 {
    private a_2() {
    }

    public static o_2 d(runtime.SlotComposer composer, ui.Modifier modifier) {
        return ui.ModifierMaterializer.materialize(composer, modifier);
    }
}
