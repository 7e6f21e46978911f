/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlinx.coroutines.CoroutineScope. */
package scope;

/**
 * Adds no members, so anything given a TaskScope can be used as a CoroutineScope.
 */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
