package compose;

/** Stand-in for the Compose toolkit: updateChangedFlags from RecomposeScopeImpl. */
public final class RecomposeUtils {
    private static final int LOW_BITS = 0b0010010010010010010010010010010;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private RecomposeUtils() {
    }

    /** Turns the caller's "same" bits into "uncertain", keeping "different" and the other bits. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
