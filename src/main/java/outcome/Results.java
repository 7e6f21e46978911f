/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.ResultKt. */
package outcome;

public final class Results {
    private Results() {
    }

    public static void throwIfFailure(Object result) {
        // Returns normally for a success value; for a failure it rethrows the held exception.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
