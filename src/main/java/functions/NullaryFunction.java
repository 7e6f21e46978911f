/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.jvm.functions.Function0. */
package functions;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
}
