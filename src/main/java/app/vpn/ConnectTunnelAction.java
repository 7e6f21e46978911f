/*
 * Runs as a two-argument suspend block that brings the controller's tunnel up with a Config that
 * is already built. invoke makes a copy tied to the given completion and starts it at once.
 * invokeSuspend then returns whatever the backend's setState gives for state UP.
 */
package app.vpn;

import async.Resumable;
import base.Empty;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import markers.SuspendMarker;
import scope.TaskScope;

import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;

public final class ConnectTunnelAction extends SuspendBlock implements BinaryFunction {
    public final VpnController controller;
    public final Config config;

    public ConnectTunnelAction(VpnController controller, Config config, Resumable completion) {
        super(2, completion);
        this.controller = controller;
        this.config = config;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ConnectTunnelAction(this.controller, this.config, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConnectTunnelAction) this.create((TaskScope) p1, (Resumable) p2)).invokeSuspend(Empty.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so setState is reached only on success.
        outcome.Results.throwIfFailure(result);
        return this.controller.backend.setState(this.controller.callbacks, Tunnel.State.UP, this.config);
    }
}
