package runtime;

/** Stand-in for the Compose toolkit: Composer.Empty under the name the referral files use. */
public final class RememberSlots {
    public static final EmptyMarker EMPTY = H.l_2.a;

    private RememberSlots() {
    }
}
