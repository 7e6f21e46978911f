/* Stand-in for the Kotlin runtime's kotlin.coroutines.intrinsics.CoroutineSingletons under the name the
 * compiled app/vpn classes use: they only hold its COROUTINE_SUSPENDED value. */
package markers;

public enum SuspendMarker {
    /**
     * The only constant; its name matches the runtime's suspension marker.
     */
    COROUTINE_SUSPENDED
}
