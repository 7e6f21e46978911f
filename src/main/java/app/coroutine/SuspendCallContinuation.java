package app.coroutine;

import k3.l_2;

import p3.a_2;

import q3.c_2;

import calls.SuspendCalls;

public final class SuspendCallContinuation extends c_2 {
    public Object result;
    public int suspendCoroutine;

    public SuspendCallContinuation(o3.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as resumed from this continuation
        this.suspendCoroutine |= Integer.MIN_VALUE;
        // Resuming passes null as the first argument, so suspendCall has only this continuation's
        // state to work from.
        Object suspendCoroutine = SuspendCalls.suspendCall(null, this);
        // The suspended marker goes back as is; a finished value is wrapped in l_2.
        if (suspendCoroutine == a_2.COROUTINE_SUSPENDED) {
            return suspendCoroutine;
        }
        return new l_2(suspendCoroutine);
    }
}
