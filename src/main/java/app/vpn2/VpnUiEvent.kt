package app.vpn2

import android.content.Intent

/** One-off events of the VPN screen. */
sealed class VpnUiEvent {
    /**
     * ShowError and ShowToast both end up as a snackbar on the connection tab.
     */
    data class ShowError(val message: String) : VpnUiEvent()
    data class ShowToast(val message: String) : VpnUiEvent()
    /** VPN consent is needed: the screen starts [intent] and hands its result to ControllerLambda kind 1. */
    data class RequestVpnPermission(val intent: Intent) : VpnUiEvent()
    /** No active subscription: no tunnel was started. */
    object Disconnected : VpnUiEvent()
}
