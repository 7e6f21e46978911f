/*
 * Probes every server in every group concurrently and returns copies of the groups in which each
 * server is replaced by its probed copy, matched by id.
 */
package app.referral.api

import com.pelnolor.app.core.network.ServerGroupDto
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

internal class ProbeGroupsJob(
    private val groups: List<ServerGroupDto>,
    private val limiter: Semaphore,
    private val repository: VpnRepository,
    private val udpEnabled: Boolean,
) {
    suspend fun run(): List<ServerGroupDto> = coroutineScope {
        val probedBy = groups
            .flatMap { it.servers }
            .map { s -> async { ProbeServerJob(limiter, repository, s, udpEnabled).run() } }
            .awaitAll()
            .associateBy { it.id }
        groups.map { g ->
            g.copy(servers = g.servers.map { probedBy[it.id] ?: it })
        }
    }
}
