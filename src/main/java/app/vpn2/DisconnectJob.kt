package app.vpn2

suspend fun VpnViewModel.disconnect() {
    // Read before vpnManager.disconnect so the peer can still be released afterwards.
    val activeServerId = vpnManager.configFlow.value?.serverId
    vpnManager.disconnect()
    if (activeServerId != null) {
        // Failures while releasing the peer are ignored
        runCatching { serverRepository.disconnectPeer(activeServerId) }
    }
    busyState.value = false
}
