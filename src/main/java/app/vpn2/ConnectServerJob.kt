/*
 * Fetches and stores the subscription status before connecting, and only an active subscription
 * reaches the VPN permission check. An inactive subscription, or a failed fetch, clears busy state
 * and emits a Disconnected or error event.
 */
package app.vpn2

import android.net.VpnService
import com.pelnolor.app.core.network.ErrorParser
import com.pelnolor.app.core.network.VpnServerDto

suspend fun VpnViewModel.connectServer(server: VpnServerDto) {
    subscriptionRepository.fetchStatus()
        .onSuccess { status ->
            subscriptionStatus.value = status
            if (status.hasActive) {
                busyState.value = false
                val permissionIntent = VpnService.prepare(vpnManager.context)
                // A non-null intent means the user has not yet granted VPN consent, so the server
                // waits in pendingServer.
                if (permissionIntent != null) {
                    pendingServer = server
                    events.tryEmit(VpnUiEvent.RequestVpnPermission(permissionIntent))
                } else {
                    startTunnel(server)
                }
            } else {
                busyState.value = false
                events.tryEmit(VpnUiEvent.Disconnected)
            }
        }
        .onFailure { error ->
            busyState.value = false
            events.tryEmit(VpnUiEvent.ShowError(ErrorParser.message(error)))
        }
}
