package material;

/** Stand-in for the Compose toolkit: Icon as the referral files name it. */
public final class IconViews extends IconComposable {
    private IconViews() {
    }
}
