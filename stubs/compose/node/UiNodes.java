package node;

/** Stand-in for the Compose toolkit: ComposeUiNode.Companion as the referral files name it. */
public final class UiNodes {
    public static final r0.j_2 COMPANION = r0.j_2.c;

    private UiNodes() {
    }
}
