/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.collections.AbstractMap. */
package collections;

public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
