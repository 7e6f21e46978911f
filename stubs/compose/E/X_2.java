package E;

/** Stand-in for the Compose toolkit: Material3 Icon (obfuscated name). */
public final class X_2 {
    private X_2() {
    }

    public static void a(g0.e_2 imageVector, String contentDescription, ui.Modifier modifier, long tint,
            runtime.SlotComposer composer, int changed, int mask) {
        material.IconComposable.icon(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
