/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.Unit. */
package base;

public final class Empty {
    /**
     * The same object as kotlin.Unit.INSTANCE, so identity checks against either agree.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Empty() {
    }
}
