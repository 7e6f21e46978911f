package r0;

/** Stand-in for the Compose toolkit: ComposeUiNode.Companion (c). */
public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
