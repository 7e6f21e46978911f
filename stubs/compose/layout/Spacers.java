package layout;

/** Stand-in for the Compose toolkit: Spacer as the referral and server files name it. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(runtime.SlotComposer composer, ui.Modifier modifier) {
        q.e_2.a(composer, modifier);
    }
}
