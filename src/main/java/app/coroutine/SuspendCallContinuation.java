/*
 * Resumes SuspendCalls.awaitResult after it suspended: it stores the delivered result, flags the
 * label field and calls awaitResult again with a null first argument and itself as the
 * continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import util.SuspendCalls;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int suspendCoroutine;

    public SuspendCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as resumed from this continuation
        this.suspendCoroutine |= Integer.MIN_VALUE;
        Object suspendCoroutine = SuspendCalls.awaitResult(null, this);
        // A suspension marker is returned as is, so the caller keeps waiting; only a finished
        // value is boxed.
        if (suspendCoroutine == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspendCoroutine;
        }
        return Results.boxResult(suspendCoroutine);
    }
}
