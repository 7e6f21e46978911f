/*
 * Draws the server list from ServersViewModel's state in a column. A top row holds the refresh
 * button. An optional error row has a retry button, and a spinner shows during the first load. A
 * lazy list of country groups follows. Picking a server goes through a remembered ScreenBuilder
 * that selects it in VpnViewModel and switches tabState. Each row and each conditional block opens
 * a group that the matching endGroup closes.
 */
package app.blacklist.sync

import H.p_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyDslKt
import app.screens.ScreenBuilder
import app.vpn2.VpnViewModel
import compose.ScreenSelector
import layout.RowScope
import material.Buttons
import material.ColorLocals
import material.ColorScheme
import material.ProgressComposable
import material.TextComposable
import runtime.collectAsState
import ui.EmptyModifier
import widgets.column
import widgets.remember
import widgets.row

/** The server-list tab of the main screen. */
object ServersTab {
    /**
     * The refresh button, the error with a retry button, a spinner while the first load runs, then
     * each country group with its servers. Picking a server selects it in vpnViewModel and switches
     * tabState to the connection tab (1).
     */
    @JvmStatic
    fun show(viewModel: ServersViewModel, vpnViewModel: VpnViewModel, tabState: ScreenSelector, composer: p_2) {
        val state = collectAsState(viewModel.uiState, composer)
        // The collected value is untyped, so it is cast to ServersUiState before its fields are
        // read.
        val servers = state.value as ServersUiState
        column(c_2.b, composer)
        row(c_2.a, composer)
        // Remembered per viewModel, so recomposition reuses the same click action.
        Buttons.iconButton(remember(composer, viewModel) { ServersRefreshAction(viewModel, 0) }, null, false, null, null,
            ErrorButtons.UPDATE_BUTTON, composer, 0)
        // Closes the top row opened above.
        composer.endGroup(true)
        val error = servers.error
        // The error text takes the row's remaining width via weight, leaving room for the retry
        // button.
        if (error != null) {
            composer.startReplaceGroup(-1040623519)
            row(a_2.g(c_2.a, 16f, 0f), composer)
            val color = (composer.consume(ColorLocals.colors) as ColorScheme).error
            TextComposable.text(error, RowScope.weight(RowScope.INSTANCE, EmptyModifier.INSTANCE), color, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064)
            Buttons.iconButton(remember(composer, viewModel) { ServersRefreshAction(viewModel, 1) }, null, false, null, null,
                ErrorButtons.RETRY_BUTTON, composer, 0)
            // The first call closes the error row and the second closes its replace group.
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            // An empty replace group keeps the group structure the same whichever branch runs.
            composer.startReplaceGroup(-1040412760)
            composer.endGroup(false)
        }
        // The spinner appears only before any groups exist. A refresh over an existing list leaves
        // the list visible with no spinner.
        if (servers.loading && servers.groups.isEmpty()) {
            composer.startReplaceGroup(-1040355108)
            ProgressComposable.circularProgress(null, 0L, 0f, 0L, 0, composer, 0, 31)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1040232946)
            composer.endGroup(false)
        }
        // Rebuilt only when vpnViewModel or tabState changes.
        val onSelect = remember(composer, vpnViewModel, tabState) { ScreenBuilder(vpnViewModel, 1, tabState) }
        // The list content is keyed on state and onSelect. The lazy column reads the latest groups
        // through state when it lays out items.
        val content = remember(composer, state, onSelect) { ScreenBuilder(state, 3, onSelect) }
        LazyDslKt.LazyColumn(c_2.b, null, null, false, null, null, null, false, content, composer, 6, 254)
        // Closes the outer column.
        composer.endGroup(true)
    }
}
