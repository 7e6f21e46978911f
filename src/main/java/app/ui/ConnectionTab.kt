/*
 * Draws the connection tab from the VPN view model's flows. The selected server, traffic,
 * connection state and busy flag are each collected as state, so a change in any of them redraws
 * the tab. A launched effect keyed on the view model collects its one-off events while the tab is
 * shown: it starts the consent intent or shows messages in a remembered snackbar host. The single
 * button disconnects or connects depending on the state and is disabled while the view model
 * reports busy.
 */
package app.ui

import H.p_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import app.auth.ui.AuthScreenSlots
import app.vpn.ConnectionState
import app.vpn.ControllerLambda
import app.vpn2.VpnUiEvent
import app.vpn2.VpnViewModel
import app.vpn2.disconnect
import kotlinx.coroutines.launch
import layout.Spacers
import material.Buttons
import runtime.collectAsState
import runtime.launchedEffect
import ui.EmptyModifier
import widgets.column
import widgets.label
import widgets.remember

/** The connection tab of the main screen. */
object ConnectionTab {
    /**
     * The selected server's card, the connection state, the connect/disconnect button, the traffic
     * card while connected, and the view model's messages in a snackbar. VPN consent, when asked
     * for, is launched here and its result goes to ControllerLambda kind 1.
     */
    @JvmStatic
    fun show(vm: VpnViewModel, composer: p_2) {
        val server = collectAsState(vm.selectedServerState, composer)
        val traffic = collectAsState(vm.vpnTraffic, composer)
        val state = collectAsState(vm.vpnState, composer).value as ConnectionState
        val busy = collectAsState(vm.busyState, composer).value as Boolean
        val snackbar = remember(composer) { SnackbarHostState() }
        // Rebuilt only when the view model changes, not on each recomposition.
        val consent = c.f_2.remember(remember(composer, vm) { ControllerLambda(1, vm) }, composer)
        launchedEffect(vm, {
            // Messages are shown in child coroutines, because showSnackbar suspends until the
            // snackbar leaves and would otherwise hold up the next events.
            vm.events.collect { event ->
                when (event) {
                    is VpnUiEvent.RequestVpnPermission -> consent.launch(event.intent)
                    is VpnUiEvent.ShowError -> launch { snackbar.showSnackbar(event.message) }
                    is VpnUiEvent.ShowToast -> launch { snackbar.showSnackbar(event.message) }
                    // A missing subscription shows nothing in this tab.
                    VpnUiEvent.Disconnected -> Unit
                }
            }
        }, composer)

        column(a_2.f(c_2.b, 16f), composer)
        E.I0_2.b(c_2.a, null, null, null, null, remember(composer, server) { AuthScreenSlots(server, 2) }, composer, 6)
        Spacers.spacer(composer, c_2.b(EmptyModifier.INSTANCE, 16f))
        label(
            when (state) {
                ConnectionState.DISCONNECTED -> "Отключено"
                ConnectionState.CONNECTING -> "Подключение…"
                ConnectionState.CONNECTED -> "Подключено"
                ConnectionState.DISCONNECTING -> "Отключение…"
                ConnectionState.ERROR -> "Ошибка подключения"
            }, composer
        )
        Spacers.spacer(composer, c_2.b(EmptyModifier.INSTANCE, 8f))
        // Connecting counts as active, so the button then offers to disconnect; DISCONNECTING and
        // ERROR count as inactive and offer to connect.
        val active = state == ConnectionState.CONNECTED || state == ConnectionState.CONNECTING
        Buttons.button(
            remember(composer, vm, active) {
                // Disconnect is launched in the view model's scope rather than the composition's,
                // while connect is called directly; the lambda is rebuilt when active flips.
                if (active) { { vm.viewModelScope.launch { vm.disconnect() }; Unit } } else { { vm.connect() } }
            },
            c_2.a, !busy, null, null, null, null, null, null,
            { _: Any?, c: runtime.SlotComposer, _: Int -> label(if (active) "Отключить" else "Подключить", c) },
            composer, 0, 0
        )
        // Each branch opens and closes its own keyed group; only the connected branch puts the
        // spacer and the traffic card in it.
        if (state == ConnectionState.CONNECTED) {
            composer.startReplaceGroup(-1317401412)
            Spacers.spacer(composer, c_2.b(EmptyModifier.INSTANCE, 16f))
            E.I0_2.b(c_2.a, null, null, null, null, remember(composer, traffic) { AuthScreenSlots(traffic, 3) }, composer, 6)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1317250637)
            composer.endGroup(false)
        }
        snackbar.host(composer)
        // Closes the column opened at the top.
        composer.endGroup(true)
    }
}
