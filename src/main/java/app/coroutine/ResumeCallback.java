/*
 * Turns a one-argument callback into a coroutine resume, handing the callback's boxed value to the
 * stored cancellable continuation.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeCallback implements Function1 {
    public final CancellableContinuation continuation;

    public ResumeCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        CancellableContinuation continuation = this.continuation;
        // Continuations that are already completed or cancelled are skipped, so late or repeated
        // callbacks do nothing.
        if (continuation.isActive()) {
            continuation.resumeWith(Results.boxResult(obj));
        }
        return Unit.INSTANCE;
    }
}
