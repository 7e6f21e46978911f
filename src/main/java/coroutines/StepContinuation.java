/* Adapter: the Kotlin runtime class under the name the compiled app/vpn classes use; it hands on to
 * kotlin.coroutines.jvm.internal.ContinuationImpl. */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class StepContinuation extends ContinuationImpl {
    /**
     * completion is resumed once this step's work is done; it is passed to the superclass
     * unchanged.
     */
    protected StepContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
