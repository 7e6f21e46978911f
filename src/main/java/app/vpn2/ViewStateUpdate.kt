package app.vpn2

import kotlinx.coroutines.flow.FlowCollector

/** Collector of a settings value; kind 3 selects the stored server on the VpnViewModel [owner]. */
class ViewStateUpdate(private val kind: Int, private val owner: VpnViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null value, nothing stored, leaves the current selection; other kinds do nothing here.
        if (kind == 3 && value != null) owner.selectServerById(value)
    }
}
