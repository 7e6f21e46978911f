/*
 * Runs a WireGuard tunnel through GoBackend and publishes its connection state, traffic counters
 * and active config as StateFlows. connect builds a Config from the server settings and the
 * excluded apps, then raises the tunnel on the IO dispatcher. On success it pins the VPN to the
 * preferred physical network, registers a network callback, and starts the foreground service, the
 * traffic monitor and the handshake watchdog. The network callback re-applies the underlying
 * network and may call reconnect, which cycles the tunnel with the saved config. disconnect undoes
 * these steps and clears config and counters in a finally block, while the key pair stays across
 * tunnels.
 */
package app.vpn

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.util.Log
import com.pelnolor.app.PelnoLorApplication
import com.pelnolor.app.core.network.WgClientConfigDto
import com.pelnolor.app.core.vpn.VpnStatusService
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import com.wireguard.config.Interface
import com.wireguard.config.Peer
import com.wireguard.crypto.KeyPair
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VpnController(application: PelnoLorApplication) {
    val context = application.applicationContext
    @JvmField val backend: GoBackend = GoBackend(context)

    private val _state = MutableStateFlow(ConnectionState.DISCONNECTED)
    val stateFlow: StateFlow<ConnectionState> = _state.asStateFlow()
    /**
     * state and statsState expose the same mutable flows that stateFlow and statsFlow wrap
     * read-only, so writes through them reach every collector.
     */
    @JvmField val state = _state

    private val _stats = MutableStateFlow(VpnTraffic())
    val statsFlow: StateFlow<VpnTraffic> = _stats.asStateFlow()
    @JvmField val statsState = _stats

    private val _config = MutableStateFlow<WgClientConfigDto?>(null)
    val configFlow: StateFlow<WgClientConfigDto?> = _config.asStateFlow()

    /**
     * reconnect compares this field by reference to detect that a disconnect or another connect
     * ran while it was suspended.
     */
    var config: WgClientConfigDto? = null
    private var excludedApps: List<String> = emptyList()
    /**
     * Set during reconnect and cleared in its finally block and in resetStats.
     */
    var busy = false
    private var job: Job? = null
    @JvmField var keyPair: KeyPair? = null

    /**
     * The SupervisorJob keeps one failing child, such as a monitor, from cancelling the other
     * coroutines in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmField val callbacks = TunnelStateListener()

    // === Traffic tracking ===
    var rxTotal = 0L; var txTotal = 0L
    /**
     * The counters and rates are zeroed by resetStats, and connectedAt is stamped when the stats
     * loop starts.
     */
    var rxLast = 0L; var txLast = 0L
    var rxRate = 0L; var txRate = 0L
    var connectedAt = 0L

    // === Network callback for re-binding on network change ===
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Wall-clock millis of the last applyUnderlyingNetwork that got past network selection; the
     * network callback compares it against 60 s.
     */
    var underlyingAppliedAt = 0L

    init {
        // Backend state changes map to UP→CONNECTED and DOWN→DISCONNECTED, and any other tunnel
        // state leaves the current value as it is.
        callbacks.callback = { s ->
            _state.value = when (s) {
                Tunnel.State.UP -> ConnectionState.CONNECTED
                Tunnel.State.DOWN -> ConnectionState.DISCONNECTED
                else -> _state.value
            }
        }
    }

    suspend fun connect(cfg: WgClientConfigDto, excluded: List<String>) {
        // A second call while connected or connecting is ignored, but a call from ERROR or
        // DISCONNECTED starts a new attempt.
        if (_state.value == ConnectionState.CONNECTED) return
        if (_state.value == ConnectionState.CONNECTING) return
        _state.value = ConnectionState.CONNECTING
        config = cfg; excludedApps = excluded
        _config.value = cfg
        try {
            val wgConfig = buildConfig(cfg, excluded)
            val result = withContext(Dispatchers.IO) {
                // setState blocks while the tunnel comes up, so it runs on IO and any failure it
                // throws lands in the catch below.
                backend.setState(callbacks, Tunnel.State.UP, wgConfig)
            }
            _state.value = when (result) {
                Tunnel.State.UP -> ConnectionState.CONNECTED
                else -> ConnectionState.ERROR
            }
            if (_state.value == ConnectionState.CONNECTED) {
                applyUnderlyingNetwork()
                // Runs after the current code yields and checks the backend once more, so a tunnel
                // that already dropped is reported as DISCONNECTED.
                scope.launch {
                    if (backend.getState(callbacks) == Tunnel.State.DOWN) {
                        _state.value = ConnectionState.DISCONNECTED
                    }
                }
                registerNetworkCallback()
                startStatsLoop()
            }
        } catch (e: Exception) {
            _state.value = ConnectionState.ERROR
            config = null
            // Callers get a single exception type, with a fixed fallback text when the cause has
            // no message.
            throw ApiStatusException(e.message ?: "Не удалось подключиться")
        }
    }

    suspend fun disconnect() {
        // Only CONNECTED, CONNECTING and ERROR proceed, so repeated calls while disconnected or
        // disconnecting do nothing.
        if (_state.value != ConnectionState.CONNECTED &&
            _state.value != ConnectionState.CONNECTING &&
            _state.value != ConnectionState.ERROR) return
        _state.value = ConnectionState.DISCONNECTING
        job?.cancel()
        job = null
        // Stop foreground notification service
        context.stopService(Intent(context, VpnStatusService::class.java))
        // Unregister network callback
        networkCallback?.let { cb ->
            networkCallback = null
            // The field is cleared before unregistering, so a failing unregister still lets
            // registerNetworkCallback add a fresh callback later, since it skips when the field is
            // non-null.
            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.unregisterNetworkCallback(cb)
            } catch (_: Exception) {}
        }
        try {
            withContext(Dispatchers.IO) {
                backend.setState(callbacks, Tunnel.State.DOWN, null)
            }
            _state.value = ConnectionState.DISCONNECTED
        } catch (_: Exception) {
            _state.value = ConnectionState.ERROR
        } finally {
            // The finally block clears traffic, config and counters whether or not the tunnel went
            // down cleanly.
            _stats.value = VpnTraffic()
            config = null; excludedApps = emptyList()
            _config.value = null
            resetStats()
        }
    }

    fun buildConfig(cfg: WgClientConfigDto, excluded: List<String>): Config {
        // The key pair is reused across tunnels, so the public key from prepareBackend or
        // applyKeyPair keeps matching.
        val kp = keyPair ?: KeyPair().also { keyPair = it }
        val iface = Interface.Builder().apply {
            parseAddresses(cfg.clientIp)
            parseDnsServers(cfg.dns.joinToString(","))
            // Port 0 leaves the local UDP port to the system.
            parseListenPort("0")
            parseMtu(cfg.mtu.toString())
            setKeyPair(kp)
            excluded.forEach { excludeApplication(it) }
        }.build()
        // Host and port are joined with a colon, so host h and port 51820 give "h:51820".
        val endpoint = "${cfg.serverEndpoint}:${cfg.endpointPort}"
        val peer = Peer.Builder().apply {
            parseEndpoint(endpoint)
            parsePublicKey(cfg.serverPublicKey)
            setPersistentKeepalive(cfg.keepalive)
            // All IPv4 traffic is routed through the single server peer.
            parseAllowedIPs("0.0.0.0/0")
        }.build()
        return Config.Builder().apply {
            setInterface(iface)
            addPeer(peer)
        }.build()
    }

    suspend fun readStatistics(): Statistics = withContext(Dispatchers.Default) {
        backend.getStatistics(callbacks)
    }

    /** The client's public key in Base64, for the server's peer; the key pair is made on first use. */
    suspend fun prepareBackend(): String = withContext(Dispatchers.Default) {
        (keyPair ?: KeyPair().also { keyPair = it }).publicKey.toBase64()
    }

    /** Uses the stored key pair, so the registered public key matches the tunnel's private key. */
    fun applyKeyPair(pair: KeyPair) { keyPair = pair }

    // === Network binding ===

    fun applyUnderlyingNetwork() {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The scored choice comes first, with the system's active network as fallback, and the
            // method returns without stamping underlyingAppliedAt when neither exists.
            val best = findBestNetwork(cm) ?: cm.activeNetwork ?: return
            GoBackend.rebindUnderlying(best)
            try {
                // Reflection reads GoBackend's static vpnService field, which is expected to hold
                // a future of the running service, and waits up to 3 s for it.
                val vpnField = GoBackend::class.java.getDeclaredField("vpnService").apply {
                    isAccessible = true
                }
                val future = vpnField.get(null) as? CompletableFuture<*> ?: return
                val svc = future.get(3, TimeUnit.SECONDS) as? VpnService ?: return
                svc.setUnderlyingNetworks(arrayOf(best))
            } catch (_: Exception) {}
            // This is stamped even when the reflective step above failed, because that step
            // swallows its own exceptions.
            underlyingAppliedAt = System.currentTimeMillis()
            Log.i("VpnController", "underlying network applied = $best")
        } catch (e: Exception) {
            Log.w("VpnController", "applyUnderlyingNetwork failed", e)
        }
    }

    private fun findBestNetwork(cm: ConnectivityManager): Network? {
        // VPN networks and networks without INTERNET are dropped, and the rest score Wi-Fi or
        // Ethernet 3, cellular 2 and others 1. With Wi-Fi and cellular both up, Wi-Fi wins 3 to 2,
        // ties keep the first network listed, and no candidates gives null.
        return cm.allNetworks
            .mapNotNull { network ->
                val cap = cm.getNetworkCapabilities(network) ?: return@mapNotNull null
                if (cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return@mapNotNull null
                if (!cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return@mapNotNull null
                val score = when {
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 3
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
                    else -> 1
                }
                NetworkCandidate(network, score)
            }
            .maxByOrNull { it.score }
            ?.network
    }

    // Seconds since the most recent handshake of any peer, or null if none happened yet
    fun handshakeAgeSeconds(statistics: Statistics): Long? {
        var latest = 0L
        for (key in statistics.peers()) {
            val peerStats = statistics.peer(key) ?: continue
            latest = maxOf(latest, peerStats.latestHandshakeEpochMillis)
        }
        // A latest value of 0 means no peer has completed a handshake, and a handshake 90 500 ms
        // ago gives 90 through integer division.
        if (latest <= 0L) return null
        return (System.currentTimeMillis() - latest) / 1000L
    }

    private fun registerNetworkCallback() {
        // Registration happens once per session, and disconnect clears the field so the next
        // connect can register again.
        if (networkCallback != null) return
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // The callback arrives on a ConnectivityManager thread, so the work moves into
                    // scope, where the blocking apply runs on IO.
                    scope.launch {
                        // Network changed — re-apply the underlying network
                        withContext(Dispatchers.IO) { applyUnderlyingNetwork() }
                        delay(500)
                        // Reconnect if the tunnel is up but the underlying network was last applied over a minute ago
                        val s = try { backend.getState(callbacks) } catch (_: Exception) { null }
                        // A successful apply on the line above refreshes underlyingAppliedAt, so
                        // this branch runs only when that apply stopped early or threw and the
                        // previous apply is over 60 s old.
                        if (s == Tunnel.State.UP && System.currentTimeMillis() - underlyingAppliedAt > 60_000) {
                            reconnect()
                        }
                    }
                }
            }
            cm.registerNetworkCallback(request, callback)
            networkCallback = callback
        } catch (e: Exception) {
            Log.w("VpnController", "registerNetworkCallback failed", e)
        }
    }

    suspend fun reconnect() {
        // Without a saved config, for example after disconnect, there is nothing to restore.
        val currentConfig = config ?: return
        // The excluded apps are captured before the first suspension, so the rebuilt config uses
        // the same list as the saved config.
        val apps = excludedApps
        busy = true
        try {
            job?.cancel()
            job = null
            // Stop FGS while reconnecting
            context.stopService(Intent(context, VpnStatusService::class.java))
            // A failure taking the tunnel down is ignored, and the reconnect still tries to bring
            // it up.
            runCatching {
                withContext(Dispatchers.IO) {
                    backend.setState(callbacks, Tunnel.State.DOWN, null)
                }
            }
            // A disconnect or another connect meanwhile replaced the config: the reconnect is dropped.
            if (config !== currentConfig) return
            _state.value = ConnectionState.CONNECTING
            delay(1000)
            if (config !== currentConfig) return
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    backend.setState(callbacks, Tunnel.State.UP, buildConfig(currentConfig, apps))
                }
            }.getOrNull()
            if (result == Tunnel.State.UP) {
                _state.value = ConnectionState.CONNECTED
                applyUnderlyingNetwork()
                registerNetworkCallback()
                startStatsLoop()
            } else {
                _state.value = ConnectionState.ERROR
            }
        } finally {
            busy = false
        }
    }

    private fun resetStats() {
        rxTotal = 0L; txTotal = 0L; rxLast = 0L; txLast = 0L; rxRate = 0L; txRate = 0L
        // Clearing busy here ends a reconnect flag that a disconnect interrupted.
        connectedAt = 0L; busy = false; underlyingAppliedAt = 0L
    }

    private fun startStatsLoop() {
        // The foreground notification service is started on each successful connect, and a refusal
        // to start it is ignored.
        try { context.startForegroundService(Intent(context, VpnStatusService::class.java)) }
        catch (_: Exception) {}
        // Only the traffic monitor's job is stored in job, so cancelling it here and in disconnect
        // or reconnect leaves the watchdog coroutine running in scope.
        job?.cancel()
        connectedAt = System.currentTimeMillis()
        job = scope.launch { TrafficMonitor(scope, this@VpnController).run() }
        scope.launch { HandshakeWatchdog(this@VpnController).run() }
    }

    /**
     * Pairs a network with its transport score so findBestNetwork can pick the highest one.
     */
    private data class NetworkCandidate(val network: Network, val score: Int)
}
