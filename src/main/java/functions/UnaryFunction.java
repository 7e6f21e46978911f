/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.jvm.functions.Function1. */
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
