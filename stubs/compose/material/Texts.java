package material;

/** Stand-in for the Compose toolkit: Text as the referral files name it. */
public final class Texts extends TextComposable {
    private Texts() {
    }
}
