/*
 * Runs as a two-argument suspend block that brings the tunnel up from a server DTO and a peer
 * list. invoke makes a copy with the same controller, DTO and peers, tied to the new completion,
 * and runs it at once. invokeSuspend rethrows a failed incoming result, builds the Config through
 * controller.buildConfig, and passes it to the backend's setState with state UP.
 */
package app.vpn;

import async.Resumable;
import base.Empty;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import markers.SuspendMarker;
import scope.TaskScope;

import com.pelnolor.app.core.network.WgClientConfigDto;
import com.wireguard.android.backend.Tunnel;

import java.util.List;

public final class StartTunnelAction extends SuspendBlock implements BinaryFunction {
    public final VpnController controller;
    public final WgClientConfigDto dto;
    public final List peers;

    public StartTunnelAction(VpnController controller, WgClientConfigDto dto, List peers, Resumable completion) {
        super(2, completion);
        this.controller = controller;
        this.dto = dto;
        this.peers = peers;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new StartTunnelAction(this.controller, this.dto, this.peers, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartTunnelAction) this.create((TaskScope) p1, (Resumable) p2)).invokeSuspend(Empty.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        outcome.Results.throwIfFailure(result);
        // Unlike ConnectTunnelAction, this block builds the Config itself, right before setState.
        return this.controller.backend.setState(this.controller.callbacks, Tunnel.State.UP, this.controller.buildConfig(this.dto, this.peers));
    }
}
