/*
 * Stores the step and result of VpnController.prepareBackend between suspensions. On resume it
 * sets the sign bit of state and calls prepareBackend again with itself.
 */
package app.vpn;

import coroutines.StepContinuation;

public final class UpdateServerContinuation extends StepContinuation {
    public int state;
    public Object result;
    public final VpnController owner;

    public UpdateServerContinuation(VpnController owner, StepContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.prepareBackend(this);
    }
}
