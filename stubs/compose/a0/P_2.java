package a0;

/** Stand-in for the Compose toolkit: SolidColor brush. */
public final class P_2 {
    /**
     * Color is dropped, unlike Compose's SolidColor.
     */
    public P_2(long color) {
    }
}
