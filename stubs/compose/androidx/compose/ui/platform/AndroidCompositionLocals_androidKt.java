package androidx.compose.ui.platform;

/** Stand-in for the Compose toolkit: LocalContext (b); setContent provides the Activity. */
public final class AndroidCompositionLocals_androidKt {
    public static final H.Y0_2 b = new H.Y0_2(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
