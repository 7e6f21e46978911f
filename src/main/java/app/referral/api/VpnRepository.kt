/*
 * Wraps the server-group, connect and disconnect API calls in Result, catching whatever they
 * throw, and adds a variant that fetches the groups and then probes every server in them.
 */
package app.referral.api

import app.settings.SettingsStore
import com.pelnolor.app.core.network.ApiService
import com.pelnolor.app.core.network.ConnectPeerRequest
import com.pelnolor.app.core.network.ServerGroupDto
import com.pelnolor.app.core.network.VpnServerDto
import com.pelnolor.app.core.network.WgClientConfigDto
import kotlinx.coroutines.sync.Semaphore
import probe.ConnectionProber

class VpnRepository(
    private val api: ApiService,
    settings: SettingsStore,
    val prober: ConnectionProber,
) {
    suspend fun fetchServerGroups(): Result<List<ServerGroupDto>> =
        runCatching { api.serverGroups() }

    /**
     * Загружает группы серверов и замеряет все их серверы параллельно,
     * не более шести замеров одновременно.
     */
    suspend fun fetchProbedServerGroups(): Result<List<ServerGroupDto>> {
        // A failed fetch returns its exception straight away, and no probing is done.
        val groups = fetchServerGroups().getOrElse { return Result.failure(it) }
        // With no groups, nothing is probed and the empty list is returned as a success.
        if (groups.isEmpty()) return Result.success(groups)
        return runCatching {
            // Each call creates its own semaphore, so the six-probe cap applies within one call,
            // not across concurrent calls, and UDP probing is off.
            ProbeGroupsJob(groups, Semaphore(6), this@VpnRepository, false).run()
        }
    }

    suspend fun connectPeer(server: VpnServerDto, publicKey: String): Result<WgClientConfigDto> = runCatching {
        // The server is identified only by its id, and the public key is sent in the request body.
        api.connectPeer(server.id, ConnectPeerRequest(publicKey = publicKey))
    }

    suspend fun disconnectPeer(publicKey: String): Result<Unit> = runCatching {
        api.disconnectPeer(publicKey)
    }
}
