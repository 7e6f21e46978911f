package hashing;

/** Data-class hash step: folds a field's hash into the running result. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(String value, int result, int multiplier) {
        // value must not be null; e.g. result 0, hash 5, multiplier 31 gives 155. Overflow wraps
        // silently.
        return (result + value.hashCode()) * multiplier;
    }
}
