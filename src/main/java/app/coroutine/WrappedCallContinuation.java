/*
 * Resumes DeviceRegistration.wrappedCall after it suspended: it stores the delivered result, flags
 * the label field and re-enters wrappedCall with two null arguments and itself as the
 * continuation.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedCallContinuation extends ContinuationImpl {
    public final DeviceRegistration registration;
    /**
     * invokeSuspend neither reads nor writes firstValue, secondValue or flag.
     */
    public Object firstValue;
    public Object secondValue;
    public Boolean flag;
    public Object result;
    public int suspendCoroutine;

    public WrappedCallContinuation(DeviceRegistration deviceRegistration, ContinuationImpl completion) {
        super(completion);
        this.registration = deviceRegistration;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as resumed from this continuation
        this.suspendCoroutine |= Integer.MIN_VALUE;
        Object suspendCoroutine = this.registration.wrappedCall(null, null, this);
        // On suspension the marker goes straight back to the resumer; a completed value is boxed
        // with Results.boxResult first.
        if (suspendCoroutine == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspendCoroutine;
        }
        return Results.boxResult(suspendCoroutine);
    }
}
