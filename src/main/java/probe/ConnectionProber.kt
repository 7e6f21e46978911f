package probe

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

private const val CONNECT_TIMEOUT_MS = 2_000

/** What one probe of a server measured: the TCP connect time in ms, or null if it failed. */
class ProbeResult(val tcpPing: Long?)

/** Measures a server's latency by timing a TCP connect to its probe port. Blocking. */
class ConnectionProber {
    // Only the TCP time is measured: nothing reads a UDP result, so udpEnabled changes nothing.
    fun probeServer(host: String, tcpPort: Int, udpEnabled: Boolean): ProbeResult {
        // Taken before InetSocketAddress resolves the host, so the measured time includes the name
        // lookup.
        val start = System.nanoTime()
        val tcpPing = try {
            Socket().use { it.connect(InetSocketAddress(host, tcpPort), CONNECT_TIMEOUT_MS) }
            (System.nanoTime() - start) / 1_000_000
        } catch (e: IOException) {
            // Timeouts and unknown hosts are IOExceptions too, so they also give null; a port
            // outside 0..65535 throws uncaught.
            null
        }
        return ProbeResult(tcpPing)
    }
}
