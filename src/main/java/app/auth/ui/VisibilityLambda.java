/*
 * Coroutine body that calls onVisible once, and only if isVisible holds true at the moment the
 * body runs. create copies both captured values into a new instance for each continuation. invoke
 * builds that instance and runs invokeSuspend directly with Unit.
 */
package app.auth.ui;

import H.d0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VisibilityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onVisible;
    public final d0_2 isVisible;

    public VisibilityLambda(Function0 onVisible, d0_2 isVisible, Continuation continuation) {
        super(2, continuation);
        this.onVisible = onVisible;
        this.isVisible = isVisible;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        d0_2 isVisible = this.isVisible;
        return new VisibilityLambda(onVisible, isVisible, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VisibilityLambda lambda = (VisibilityLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is ignored and Unit is returned at once.
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Unboxing the Boolean throws NullPointerException if the state holds null.
        if ((Boolean) isVisible.getValue()) {
            onVisible.invoke();
        }
        return Unit.INSTANCE;
    }
}
