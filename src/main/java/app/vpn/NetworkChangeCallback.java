/*
 * Listens for connectivity changes. When a network appears, is lost or changes capabilities, it
 * asks the controller to reapply its underlying network. Each callback checks its arguments for
 * null first and then delegates. Only availability and loss are logged, under the tag
 * VpnController.
 */
package app.vpn;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final VpnController controller;

    public NetworkChangeCallback(VpnController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAvailable(Network network) {
        checks.Checks.requireParam(network, "network");
        Log.i("VpnController", "network available: " + network + " — reapply underlying");
        // The network argument is used only in the log message, since applyUnderlyingNetwork takes
        // no parameters.
        this.controller.applyUnderlyingNetwork();
    }

    @Override
    public final void onLost(Network network) {
        checks.Checks.requireParam(network, "network");
        Log.i("VpnController", "network lost: " + network + " — reapply underlying");
        this.controller.applyUnderlyingNetwork();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        checks.Checks.requireParam(network, "network");
        checks.Checks.requireParam(caps, "caps");
        this.controller.applyUnderlyingNetwork();
    }
}
