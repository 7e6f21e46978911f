/*
 * Lays out the main route: a tab row over three tabs and, below it, the tab picked. The selected
 * index lives in a remembered ScreenSelector that starts at 1. The tab row's buttons change it
 * through select, and the servers tab receives the selector too. The account tab reads the user
 * from the account view model's state and wires its entries to the navigation callbacks passed in.
 */
package app.screens

import account.AccountUiState
import account.AccountViewModel
import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.blacklist.sync.ServersTab
import app.blacklist.sync.ServersViewModel
import app.ui.ConnectionTab
import app.ui.account.AccountSections
import app.ui.account.TitleCard
import app.vpn2.VpnViewModel
import compose.ScreenSelector
import H.p_2
import material.Buttons
import runtime.SlotComposer
import runtime.collectAsState
import widgets.column
import widgets.label
import widgets.remember

/**
 * The main route: tabs over the server list (0), the connection (1, shown first; picking a server
 * switches to it) and the account (2), whose entries lead to the subscription, split tunnelling,
 * referral and logout.
 */
object MainScreen {
    /**
     * Titles in tab order; each title's index is the value the selector holds while that tab is
     * shown.
     */
    private val TABS = listOf("Серверы", "Подключение", "Аккаунт")

    @JvmStatic
    fun show(
        vpn: VpnViewModel, servers: ServersViewModel, account: AccountViewModel, onSubscription: Function0<*>,
        onSplit: Function0<*>, onReferral: Function0<*>, onLogout: Function0<*>, composer: p_2,
    ) {
        val tab = remember(composer) { ScreenSelector(1) }
        val selected = tab.value as Int
        column(c_2.b, composer)
        E.I1_2.a(selected, c_2.a, 0L, 0L, null, null, { c: Any?, _: Any? ->
            TABS.forEachIndexed { index, title ->
                E.A1_2.b(selected == index, { tab.select(index) }, null, true,
                    { t: Any?, _: Any? -> label(title, t as SlotComposer) }, null, 0L, 0L, null, c as SlotComposer, 0)
            }
        }, composer, 0)
        // Keyed by the selected index, so each tab is drawn in a group of its own.
        composer.startReplaceGroup(selected)
        when (selected) {
            // The servers tab gets the selector object itself, not just the current index.
            0 -> ServersTab.show(servers, vpn, tab, composer)
            1 -> ConnectionTab.show(vpn, composer)
            else -> accountTab(account, onSubscription, onSplit, onReferral, onLogout, composer)
        }
        // The first call closes the tab's keyed group; the second closes the group opened by
        // column above.
        composer.endGroup(false)
        composer.endGroup(true)
    }

    private fun accountTab(
        account: AccountViewModel, onSubscription: Function0<*>, onSplit: Function0<*>, onReferral: Function0<*>,
        onLogout: Function0<*>, composer: p_2,
    ) {
        val user = (collectAsState(account.state, composer).value as AccountUiState).user
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        // The callback for the first section card, built again only when the account view model
        // changes.
        val picker = c.f_2.remember(remember(composer, account) { ScreenBuilder(account, 2, context) }, composer)
        TitleCard.show("Dark VPN", "Аккаунт", composer, 0)
        E.I0_2.b(c_2.a, null, null, null, null, AccountSections(user, 0, picker), composer, 6)
        E.I0_2.b(c_2.a, null, null, null, null, AccountSections(onSubscription, user), composer, 6)
        entry("Пригласить друга", onReferral, composer)
        entry("Раздельное туннелирование", onSplit, composer)
        // onLogout is called only from inside the lambda handed to logout, never straight from the
        // button; the whole callback is remembered per account view model.
        entry("Выйти", remember(composer, account) { { account.logout { onLogout.invoke() } } }, composer)
    }

    /**
     * An enabled button whose only content is the given text.
     */
    private fun entry(text: String, onClick: Function0<*>, composer: p_2) =
        Buttons.button(onClick, c_2.a, true, null, null, null, null, null, null,
            { _: Any?, c: Any?, _: Any? -> label(text, c as SlotComposer) }, composer, 0, 0)
}
