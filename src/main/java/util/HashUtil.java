package util;

/** Data-class hash step: folds a long field's hash into the running result. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int result, int multiplier, long value) {
        // Long.hashCode XORs the two 32-bit halves: 1L << 32 hashes to 1.
        return (result + Long.hashCode(value)) * multiplier;
    }
}
