/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.collections.AbstractCollection. */
package collections;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
