package app.auth.ui;

import H.d0_2;

import I3.A_2;

import k3.p_2;

/**
 * Coroutine body that calls onVisible once per launch, only if isVisible holds true at that
 * moment.
 */
public final class VisibilityLambda extends q3.i_2 implements x3.e_2 {
    public final x3.a_2 onVisible;
    public final d0_2 isVisible;

    public VisibilityLambda(x3.a_2 onVisible, d0_2 isVisible, o3.c_2 continuation) {
        super(2, continuation);
        this.onVisible = onVisible;
        this.isVisible = isVisible;
    }

    @Override
    public final o3.c_2 create(Object value, o3.c_2 continuation) {
        d0_2 isVisible = this.isVisible;
        return new VisibilityLambda(onVisible, isVisible, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance through create, so one launch never shares state
        // with another.
        VisibilityLambda lambda = (VisibilityLambda) create((A_2) scope, (o3.c_2) continuation);
        p_2 result = p_2.a;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a_2 coroutineSuspended = p3.a_2.COROUTINE_SUSPENDED;
        A3.a_2.Y(result);
        if ((Boolean) isVisible.getValue()) {
            onVisible.b();
        }
        return p_2.a;
    }
}
