/*
 * Collects every settings.store value into a ViewStateUpdate, suspending while the flow lasts.
 */
package app.vpn2

suspend fun VpnViewModel.observeState() {
    settings.store.collect(ViewStateUpdate(3, this))
}
