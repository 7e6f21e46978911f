package common;

/**
 * Small steps shared by the data-class style equals/hashCode/toString methods.
 */
public final class SharedCalls {
    private SharedCalls() {
    }

    /** One hash step for a boolean field: (acc + hash(b)) * mul. */
    public static int hashWithBoolean(int acc, int mul, boolean b) {
        // Example: acc 5, mul 31, b true gives (5 + 1231) * 31 = 38316.
        return (acc + Boolean.hashCode(b)) * mul;
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendTail(StringBuilder sb, String last, String tail) {
        // The last field and the closing text are appended in that order.
        sb.append(last);
        sb.append(tail);
        return sb.toString();
    }
}
