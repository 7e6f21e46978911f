/*
 * Holds the saved step and controller of VpnController.connect between suspensions, so that
 * connect can resume where it left off.
 */
package app.vpn;

import coroutines.StepContinuation;

public final class ConnectContinuation extends StepContinuation {
    public VpnController controller;
    public int state;
    public Object result;
    public final VpnController owner;

    public ConnectContinuation(VpnController owner, StepContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set and the lower bits are kept, before connect is entered again
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.connect(null, null, this);
    }
}
