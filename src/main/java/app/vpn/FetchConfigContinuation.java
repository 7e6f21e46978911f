/*
 * Keeps the saved step and locals of VpnController.reconnect (the config DTO and the peer list)
 * across suspensions. On resume it stores the result, sets the sign bit of state and calls
 * reconnect again with this object.
 */
package app.vpn;

import coroutines.StepContinuation;

import com.pelnolor.app.core.network.WgClientConfigDto;

import java.util.List;

public final class FetchConfigContinuation extends StepContinuation {
    public VpnController controller;
    public WgClientConfigDto dto;
    public List peers;
    public Object result;
    public int state;
    public final VpnController owner;

    public FetchConfigContinuation(VpnController owner, StepContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.reconnect(this);
    }
}
