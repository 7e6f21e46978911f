package app.vpn2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

suspend fun VpnViewModel.refreshSession() {
    if (selectedServerState.value == null) {
        // Without a selected server, a stored value is required to go on
        if (settings.store.firstOrNull() == null) return
    }
    // Cancels any earlier poll so only one retry loop runs; the poll runs alongside connect.
    pendingJob?.cancel()
    pendingJob = viewModelScope.launch {
        retryPoll()
    }
    connect()
}
