/*
 * Implements the WireGuard Tunnel interface with the fixed name acmetunnel and forwards each
 * non-null state change to callback if one is set. When callback is null, changes are dropped.
 */
package app.vpn;

import com.wireguard.android.backend.Tunnel;

public final class TunnelStateListener implements Tunnel {
    public kotlin.jvm.functions.Function1<? super Tunnel.State, ?> callback;

    @Override
    public final void onStateChange(Tunnel.State newState) {
        checks.Checks.requireParam(newState, "newState");
        kotlin.jvm.functions.Function1<? super Tunnel.State, ?> callback = this.callback;
        if (callback != null) callback.invoke(newState);
    }

    @Override
    public final String getName() {
        return "acmetunnel";
    }
}
