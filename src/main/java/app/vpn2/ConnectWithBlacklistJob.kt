/*
 * Connects with app exclusions. The key pair, backend key, peer registration and blacklist run in
 * order inside one runCatching, so the first failure skips the rest and sets connectErrorState.
 * Busy state clears either way.
 */
package app.vpn2

import com.pelnolor.app.core.network.ErrorParser
import com.pelnolor.app.core.network.VpnServerDto

suspend fun VpnViewModel.connectWithBlacklist(server: VpnServerDto) {
    val connected = runCatching {
        ensureKeyPair()
        val publicKey = vpnManager.prepareBackend()
        val config = serverRepository.connectPeer(server, publicKey).getOrThrow()
        val blacklist = profileRepository.fetchBlacklist().getOrThrow()
            .asSequence()
            .filter { it.enabled }
            .map { it.packageName }
            .toList()
        vpnManager.connect(config, blacklist)
    }

    if (connected.isSuccess) {
        events.tryEmit(VpnUiEvent.ShowToast("Подключено: " + server.name))
    }

    connected.onFailure { error ->
        connectErrorState.value = ErrorParser.message(error)
        events.tryEmit(VpnUiEvent.ShowError(ErrorParser.message(error)))
    }
    busyState.value = false
}
