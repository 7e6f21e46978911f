package app.coroutine;

import k3.l_2;
import p3.a_2;
import q3.c_2;

public final class WrappedCallContinuation extends c_2 {
    public final DeviceRegistration registration;
    public Object firstValue;
    public Object secondValue;
    public Boolean flag;
    public Object result;
    public int suspendCoroutine;

    public WrappedCallContinuation(DeviceRegistration deviceRegistration, c_2 completion) {
        super(completion);
        this.registration = deviceRegistration;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as resumed from this continuation
        this.suspendCoroutine |= Integer.MIN_VALUE;
        // Both leading arguments are null on resume, so wrappedCall has only the state held in
        // this object to work from.
        Object suspendCoroutine = this.registration.wrappedCall(null, null, this);
        // The suspended marker must go back as is so the caller keeps waiting; any other value is
        // wrapped in l_2.
        if (suspendCoroutine == a_2.COROUTINE_SUSPENDED) {
            return suspendCoroutine;
        }
        return new l_2(suspendCoroutine);
    }
}
