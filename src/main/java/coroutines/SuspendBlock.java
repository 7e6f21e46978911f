/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.coroutines.jvm.internal.SuspendLambda. */
package coroutines;

import async.Resumable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    protected SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    /**
     * Subclasses build a fresh block bound to value and completion; the Continuation overload
     * below routes every call here.
     */
    public abstract Resumable create(Object value, Resumable completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The cast holds only when completion is a Resumable; any other Continuation fails with
        // ClassCastException.
        return (Continuation) create(value, (Resumable) completion);
    }
}
