/*
 * Runs connect and disconnect flows through VpnViewModel, the app container's VpnController and
 * the connection tab, against one BackendStub server shared by the whole class. Each test signs in
 * a fresh user, optionally marks the user paid, picks nl-ams-1, and collects the view model's
 * events into a list. Suspending calls go through onMain and every wait goes through waitUntil,
 * which idles the main looper between polls so work posted there can run. Tests assert on view
 * model state, the user's peers on the server, the WireGuard backend's tunnel state and config,
 * started services, notifications and registered network callbacks.
 */
package app.vpn

import activity.ConnectResult
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.ui.ConnectionTab
import app.vpn2.VpnUiEvent
import app.vpn2.VpnViewModel
import app.vpn2.disconnect
import app.vpn2.saveSelectedServer
import backend.BackendStub
import com.pelnolor.app.PelnoLorApplication
import com.pelnolor.app.core.network.BlacklistItemDto
import com.pelnolor.app.core.network.RegisterRequest
import com.pelnolor.app.core.vpn.VpnStatusService
import com.wireguard.android.backend.Tunnel
import compose.ComposeUi
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** Connecting and disconnecting the VPN: the connection tab, VpnViewModel and VpnController against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VpnConnectionTest {
    companion object {
        private lateinit var backend: BackendStub

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendStub().start()
            // One server serves every test in the class, and its URL is handed to the app through
            // a system property.
            System.setProperty("pelnolor.api.url", backend.url())
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as PelnoLorApplication
    private val container = app.container
    /**
     * The controller belongs to the container, so its state, key pair and backend are the ones the
     * view models drive.
     */
    private val controller = container.vpnController
    /**
     * Filled by the collector launched in signedIn. Tests clear it between phases, and waitUntil's
     * timeout message prints it.
     */
    private val events = ArrayList<VpnUiEvent>()
    private lateinit var email: String

    /** A signed-in user, marked paid by the test when [paid]; the VPN screen's model with Amsterdam #1 picked. */
    private fun signedIn(paid: Boolean): VpnViewModel {
        // The nanoTime suffix gives each test its own account on the shared server, so peers()
        // sees only that test's peers.
        email = "u${System.nanoTime()}@test.ru"
        val tokens = onMain { container.api.register(RegisterRequest(email, "secret1")) }
        onMain { container.tokenStore.saveTokens(tokens.accessToken, tokens.refreshToken) }
        if (paid) backend.markPaid(email)
        val vm = VpnViewModel(container.vpnRepository, container.referralApi, container.subscriptionRepository,
            container.settings, controller)
        vm.viewModelScope.launch { vm.events.collect { events += it } }
        onMain { vm.saveSelectedServer("nl-ams-1") }
        // Also waiting for controller.keyPair means a test never connects before a key pair
        // exists.
        waitUntil { vm.selectedServerState.value?.id == "nl-ams-1" && controller.keyPair != null }
        return vm
    }

    /** Runs a suspending call as the app would, on the main thread, which the test keeps looping. */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps a failure inside result, so getOrThrow rethrows it on the test thread
        // instead of losing it in MainScope.
        MainScope().launch { result = runCatching { block() } }
        waitUntil { result != null }
        return result!!.getOrThrow()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The limit is ten seconds. Each pass runs every due main-looper task, then sleeps 5 ms so
        // work on other threads can advance.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; events $events, state ${controller.stateFlow.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun peers() = backend.account(email)!!.peers

    /** The connection tab of [vm], composed in an Activity. */
    private fun tab(vm: VpnViewModel): ComposeUi {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ComposeUi.setContent(activity) { composer, _ -> ConnectionTab.show(vm, composer as H.p_2) }
    }

    @Test
    fun paidUserConnectsAfterConsentAndDisconnectReleasesThePeer() {
        val vm = signedIn(paid = true)
        backend.account(email)!!.blacklist = listOf(BlacklistItemDto("org.example.bank", "Bank", true),
            BlacklistItemDto("org.example.game", "Game", false))
        val ui = tab(vm)
        assertTrue(ui.dump().contains("Amsterdam #1"))
        ui.click("Подключить") // no VPN consent yet: the system's consent screen is asked for
        waitUntil { ui.pendingLauncher != null }
        ui.deliverResult(ConnectResult(Activity.RESULT_CANCELED)) // the user declines: nothing starts
        assertEquals(ConnectionState.DISCONNECTED, vm.vpnState.value)
        // A declined consent leaves no peer on the server.
        assertTrue(peers().isEmpty())

        ui.click("Подключить")
        waitUntil { ui.pendingLauncher != null }
        ShadowVpnService.setPrepareResult(null) // the user accepts
        ui.deliverResult(ConnectResult(Activity.RESULT_OK))
        waitUntil { vm.vpnState.value == ConnectionState.CONNECTED && !vm.busyState.value }
        ui.waitFor("Подключено: Amsterdam #1", 5000).waitFor("Скачано", 5000)

        // The peer made for nl-ams-1 carries the public key from the saved key pair's second
        // element.
        assertEquals(onMain { container.settings.loadKeys() }!!.second, peers()["nl-ams-1"]!!.publicKey)
        val config = controller.backend.getConfig(controller.callbacks)!!
        // Only the blacklist item marked true ends up in the tunnel's excluded applications.
        assertEquals(setOf("org.example.bank"), config.getInterface().excludedApplications)

        val started = shadowOf(app).nextStartedService
        assertEquals(VpnStatusService::class.java.name, started.component!!.className)
        // Robolectric only records startService, so the service is built and given a start command
        // by hand to make it post its notification.
        Robolectric.buildService(VpnStatusService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun text(key: String) = notifications.getNotification(2001)?.extras?.getString(key)
        waitUntil { text(Notification.EXTRA_TEXT)?.matches(Regex("Пинг: \\d+ мс · .*")) == true } // the probe port answered
        assertEquals("Amsterdam #1", text(Notification.EXTRA_TITLE))

        ui.click("Отключить")
        waitUntil { vm.vpnState.value == ConnectionState.DISCONNECTED && peers().isEmpty() }
        assertEquals(Tunnel.State.DOWN, controller.backend.getState(controller.callbacks))
        assertTrue(ui.dump().contains("Подключить"))
        // Advancing the looper clock by two seconds lets delayed main-thread work run before the
        // test waits for the notification title to clear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { text(Notification.EXTRA_TITLE) == null }
    }

    @Test
    fun unpaidUserIsRefusedAndNoTunnelStarts() {
        val vm = signedIn(paid = false)
        ShadowVpnService.setPrepareResult(null)
        val ui = tab(vm)
        ui.click("Подключить")
        ui.waitFor("Подписка требуется для подключения", 5000)

        assertEquals(listOf<VpnUiEvent>(VpnUiEvent.ShowError("Подписка требуется для подключения")), events)
        assertEquals(ConnectionState.DISCONNECTED, vm.vpnState.value)
        assertEquals(Tunnel.State.DOWN, controller.backend.getState(controller.callbacks))
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(peers().isEmpty())
    }

    @Test
    fun failuresAreShownAndLeaveNoTunnel() {
        val vm = signedIn(paid = true)
        ShadowVpnService.setPrepareResult(null)
        // Failing the nl-ams-1 peers request once makes this connect fail before any tunnel is
        // started.
        backend.failNext("servers/nl-ams-1/peers", 1)
        vm.connect()
        waitUntil { events.isNotEmpty() && !vm.busyState.value }
        assertEquals(listOf<VpnUiEvent>(VpnUiEvent.ShowError("Ошибка сервера, попробуйте позже")), events)
        assertEquals("Ошибка сервера, попробуйте позже", vm.connectErrorState.value)
        assertEquals(ConnectionState.DISCONNECTED, vm.vpnState.value)

        // Another VPN app takes the consent while the peer is being created: the device refuses the tunnel.
        events.clear()
        vm.connect()
        ShadowVpnService.setPrepareResult(Intent())
        waitUntil { events.isNotEmpty() && !vm.busyState.value }
        assertEquals(listOf<VpnUiEvent>(VpnUiEvent.ShowError("Не удалось подключиться")), events)
        assertEquals(ConnectionState.ERROR, vm.vpnState.value)
        assertEquals(Tunnel.State.DOWN, controller.backend.getState(controller.callbacks))
        onMain { vm.disconnect() } // the peer made for the failed tunnel is released
        assertTrue(peers().isEmpty())
    }

    @Test
    fun reconnectsAndNetworkChangesGiveWayToTheUser() {
        val vm = signedIn(paid = true)
        ShadowVpnService.setPrepareResult(null)
        val looper = shadowOf(Looper.getMainLooper())
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        fun connected() {
            vm.connect()
            waitUntil { vm.vpnState.value == ConnectionState.CONNECTED && !vm.busyState.value }
        }

        // The user disconnects while a reconnect waits between taking the tunnel down and up: it stays down.
        connected()
        // Launched separately so the reconnect runs alongside the test, which disconnects while it
        // waits and only then awaits its completion.
        val reconnect = MainScope().launch { controller.reconnect() }
        waitUntil { vm.vpnState.value == ConnectionState.CONNECTING }
        onMain { vm.disconnect() }
        // The two-second advance runs the delay between taking the tunnel down and bringing it up.
        looper.idleFor(Duration.ofSeconds(2))
        waitUntil { reconnect.isCompleted }
        assertEquals(ConnectionState.DISCONNECTED, vm.vpnState.value)
        assertEquals(Tunnel.State.DOWN, controller.backend.getState(controller.callbacks))
        // After the user's disconnect, no network callbacks remain registered.
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())

        // A reconnect that fails leaves an error; the user's disconnect still stops everything.
        connected()
        // A non-null prepare result makes the device refuse the tunnel when the reconnect brings
        // it back up.
        ShadowVpnService.setPrepareResult(Intent())
        val failed = MainScope().launch { controller.reconnect() }
        waitUntil { vm.vpnState.value == ConnectionState.CONNECTING }
        looper.idleFor(Duration.ofSeconds(2))
        waitUntil { failed.isCompleted }
        assertEquals(ConnectionState.ERROR, vm.vpnState.value)
        onMain { vm.disconnect() }
        assertEquals(ConnectionState.DISCONNECTED, vm.vpnState.value)
        // The disconnect clears the controller's config as well as setting the state.
        assertNull(controller.config)
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())

        // The system takes the tunnel down, then a network comes: the main thread is not held waiting for the service.
        ShadowVpnService.setPrepareResult(null)
        connected()
        controller.backend.setState(controller.callbacks, Tunnel.State.DOWN, null)
        // The last underlying-network apply time is recorded, so a new value proves a fresh apply
        // ran after the network came.
        val applied = controller.underlyingAppliedAt
        val start = System.currentTimeMillis()
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        // The callbacks must return within one second even though the tunnel is down.
        assertTrue(System.currentTimeMillis() - start < 1000)
        waitUntil { controller.underlyingAppliedAt != applied }
    }
}
