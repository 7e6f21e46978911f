package app.vpn2

import L3.F_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun VpnViewModel.refreshSession() {
    if (selectedServerState.value == null) {
        // Without a selected server, a stored value is required to go on
        if (F_2.k(settings.store) == null) return
    }
    // Cancels any earlier poll so only one retry loop runs; the poll runs alongside connect.
    pendingJob?.cancel()
    pendingJob = viewModelScope.launch {
        retryPoll()
    }
    connect()
}
