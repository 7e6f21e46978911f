/*
 * Runs as a two-argument suspend block that takes the controller's tunnel down. invoke makes a
 * copy tied to the given completion and runs it at once. invokeSuspend rethrows a failed incoming
 * result, then returns what the backend's setState gives for state DOWN with a null config.
 */
package app.vpn;

import async.Resumable;
import base.Empty;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import markers.SuspendMarker;
import scope.TaskScope;

import com.wireguard.android.backend.Tunnel;

public final class DisconnectTunnelAction extends SuspendBlock implements BinaryFunction {
    public final VpnController controller;

    public DisconnectTunnelAction(VpnController controller, Resumable completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new DisconnectTunnelAction(this.controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to TaskScope only as a type check, since create ignores its first argument.
        return ((DisconnectTunnelAction) this.create((TaskScope) p1, (Resumable) p2)).invokeSuspend(Empty.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        outcome.Results.throwIfFailure(result);
        return this.controller.backend.setState(this.controller.callbacks, Tunnel.State.DOWN, null);
    }
}
