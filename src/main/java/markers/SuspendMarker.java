/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.coroutines.intrinsics.CoroutineSingletons. */
package markers;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
