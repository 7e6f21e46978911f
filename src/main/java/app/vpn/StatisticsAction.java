/*
 * Runs as a two-argument suspend block that fetches tunnel statistics from the controller's
 * backend for its callbacks tunnel. invoke builds a copy tied to the completion and runs it
 * straight away. invokeSuspend rethrows a failed incoming result, then returns the value from
 * getStatistics.
 */
package app.vpn;

import async.Resumable;
import base.Empty;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import markers.SuspendMarker;
import scope.TaskScope;

public final class StatisticsAction extends SuspendBlock implements BinaryFunction {
    public final VpnController controller;

    public StatisticsAction(VpnController controller, Resumable completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new StatisticsAction(this.controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StatisticsAction) this.create((TaskScope) p1, (Resumable) p2)).invokeSuspend(Empty.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        outcome.Results.throwIfFailure(result);
        // The statistics object is returned as is, with no conversion into counters here.
        return this.controller.backend.getStatistics(this.controller.callbacks);
    }
}
