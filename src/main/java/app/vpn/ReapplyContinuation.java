/*
 * Keeps the step and saved controller of VpnController.disconnect across suspensions. On resume it
 * records the result, sets the sign bit of state and enters disconnect again with itself.
 */
package app.vpn;

import coroutines.StepContinuation;

public final class ReapplyContinuation extends StepContinuation {
    public VpnController controller;
    public int state;
    public Object result;
    public final VpnController owner;

    public ReapplyContinuation(VpnController owner, StepContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.disconnect(this);
    }
}
