/*
 * Measures one server's TCP ping while holding a permit from a shared semaphore, runs the probe on
 * the IO dispatcher, and returns a copy of the server with pingMs set.
 */
package app.referral.api

import com.pelnolor.app.core.network.VpnServerDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

internal class ProbeServerJob(
    private val limiter: Semaphore,
    private val repository: VpnRepository,
    private val server: VpnServerDto,
    private val udpEnabled: Boolean,
) {
    suspend fun run(): VpnServerDto {
        // withPermit освобождает семафор и при ошибке или отмене замера.
        return limiter.withPermit {
            val probe = withContext(Dispatchers.IO) {
                repository.prober.probeServer(
                    host = server.ipv4,
                    tcpPort = server.probePort,
                    udpEnabled = udpEnabled,
                )
            }
            // Only pingMs is copied from the probe result, and the probe always targets ipv4 and
            // probePort.
            server.copy(
                pingMs = probe.tcpPing,
            )
        }
    }
}
