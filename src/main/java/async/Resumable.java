/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.coroutines.Continuation. */
package async;

/**
 * Adds no members; an implementation is used as a plain Continuation.
 */
public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
