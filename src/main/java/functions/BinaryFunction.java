/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.jvm.functions.Function2. */
package functions;

/**
 * Arguments and result are all Object, so callers cast what they pass in and get back.
 */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
