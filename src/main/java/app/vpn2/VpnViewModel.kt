/*
 * Drives a VPN connection screen by exposing the controller's state and traffic flows alongside
 * the selected server, subscription status, a busy flag, connect errors and one-off UI events. On
 * creation it restores or creates a WireGuard key pair for the controller. Connecting runs a chain
 * of checks in `connect`: a server must be selected, an active subscription is confirmed
 * (refreshed from the repository if needed), and VPN permission is requested if the system demands
 * it, before `startTunnel` launches the connection job.
 */
package app.vpn2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.referral.api.ReferralApi
import app.referral.api.SubscriptionRepository
import app.referral.api.VpnRepository
import app.vpn.VpnController
import app.settings.SettingsStore
import com.pelnolor.app.core.network.SubscriptionStatusDto
import com.pelnolor.app.core.network.VpnServerDto
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.net.VpnService

class VpnViewModel(
    val serverRepository: VpnRepository,
    val profileRepository: ReferralApi,
    val subscriptionRepository: SubscriptionRepository,
    val settings: SettingsStore,
    val vpnManager: VpnController,
) : ViewModel() {

    /**
     * Remembers the server to connect to while the system VPN permission prompt is pending.
     */
    @JvmField var pendingServer: VpnServerDto? = null
    private var connectJob: Job? = null
    var pendingJob: Job? = null

    val vpnState = vpnManager.stateFlow
    val vpnTraffic = vpnManager.statsFlow

    private val _selectedServer = MutableStateFlow<VpnServerDto?>(null)
    @JvmField val selectedServerState = _selectedServer

    private val _subscriptionStatus = MutableStateFlow<SubscriptionStatusDto?>(null)
    val subscriptionStatus = _subscriptionStatus

    private val _busy = MutableStateFlow(false)
    val busyState = _busy

    private val _connectError = MutableStateFlow<String?>(null)
    val connectErrorState = _connectError

    /**
     * With no replay, events emitted while nothing collects are lost; the extra buffer lets
     * `tryEmit` queue up to four events for slow collectors.
     */
    private val _events = MutableSharedFlow<VpnUiEvent>(extraBufferCapacity = 4)
    val events = _events

    /**
     * These two coroutines start independently, so key setup and state observation have no
     * guaranteed order.
     */
    init {
        viewModelScope.launch {
            ensureKeyPair()
        }
        viewModelScope.launch { observeState() }
    }

    // Reuses the stored WireGuard key if present, otherwise generates and persists a new pair.
    suspend fun ensureKeyPair() {
        val stored = settings.loadKeys()
        // The first stored value is decoded as the private key, and `KeyPair` derives the public
        // key from it.
        if (stored != null) {
            vpnManager.applyKeyPair(KeyPair(Key.fromBase64(stored.first)))
            return
        }

        val pair = KeyPair()
        // Saving before applying means later launches reuse this pair instead of generating
        // another.
        settings.saveKeys(pair.privateKey.toBase64(), pair.publicKey.toBase64())
        vpnManager.applyKeyPair(pair)
    }

    suspend fun selectServerById(id: String): VpnServerDto? {
        // Returns null both when the fetch fails and when no server has this id; the selection is
        // left unchanged in either case.
        val group = serverRepository.fetchServerGroups().getOrNull() ?: return null
        return group.flatMap { it.servers }.firstOrNull { it.id == id }
            ?.also { _selectedServer.value = it }
    }

    fun connect() {
        if (_busy.value) return

        val server = _selectedServer.value
        if (server == null) {
            _events.tryEmit(VpnUiEvent.ShowError("Выберите сервер"))
            return
        }

        val status = _subscriptionStatus.value
        // A missing or inactive status triggers one refresh; if it comes back active, `connect`
        // re-runs every check, otherwise a failed fetch stores null and shows the subscription
        // error.
        if (status == null || !status.hasActive) {
            _busy.value = true
            viewModelScope.launch {
                val result = subscriptionRepository.fetchStatus()
                val fresh = result.getOrNull()
                _subscriptionStatus.value = fresh
                _busy.value = false

                if (fresh?.hasActive == true) {
                    connect()
                } else {
                    _events.tryEmit(VpnUiEvent.ShowError("Подписка требуется для подключения"))
                }
            }
            return
        }

        // `prepare` returns an Intent when user consent is still needed and null once it has been
        // granted.
        val intent = VpnService.prepare(vpnManager.context)
        if (intent != null) {
            pendingServer = server
            _events.tryEmit(VpnUiEvent.RequestVpnPermission(intent))
            return
        }

        startTunnel(server)
    }

    fun startTunnel(server: VpnServerDto) {
        if (_busy.value) return

        // Cancelling any earlier job keeps a single connection attempt running at a time.
        connectJob?.cancel()
        _busy.value = true
        _connectError.value = null

        connectJob = viewModelScope.launch { connectWithBlacklist(server) }
    }
}
