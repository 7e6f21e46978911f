/*
 * Resumes DeviceRegistration.runStep after it suspended: it saves the delivered result, flags the
 * label field and re-enters runStep with itself as the continuation.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunStepContinuation extends ContinuationImpl {
    public final DeviceRegistration registration;
    public Object result;
    public int suspendCoroutine;

    public RunStepContinuation(DeviceRegistration deviceRegistration, ContinuationImpl completion) {
        super(completion);
        this.registration = deviceRegistration;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as resumed from this continuation
        this.suspendCoroutine |= Integer.MIN_VALUE;
        // Whatever runStep returns, a suspension marker or a value, is passed back to the resumer
        // unchanged.
        return this.registration.runStep(this);
    }
}
