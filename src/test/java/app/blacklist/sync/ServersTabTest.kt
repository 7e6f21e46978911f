/*
 * Drives the servers tab under Robolectric. screen() signs in against the BackendStub server and
 * builds a ServersViewModel and a VpnViewModel that share one VpnRepository and the app
 * container's settings. It then composes ServersTab into a bare Activity and waits until the
 * groups are loaded and pinged. The tests read the rendered tree through ComposeUi.dump() and
 * click nodes by their text. They check group order, ping labels, picking a server, a retried
 * first fetch, and the refresh error that keeps the list on screen.
 */
package app.blacklist.sync

import android.app.Activity
import app.awaitMain
import app.referral.api.ReferralApi
import app.referral.api.SubscriptionRepository
import app.referral.api.VpnRepository
import app.signedInApi
import app.vpn2.VpnViewModel
import backend.BackendStub
import com.pelnolor.app.PelnoLorApplication
import compose.ComposeUi
import compose.ScreenSelector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import probe.ConnectionProber

@RunWith(RobolectricTestRunner::class)
class ServersTabTest {
    @get:Rule val tmp = TemporaryFolder()
    private val backend = BackendStub().start()
    /**
     * The tab starts at 0, and picking a server is expected to move it to 1, as the first test
     * asserts.
     */
    private val tab = ScreenSelector(0)
    /**
     * Kept in a field so a test can watch the selected server after a click in the composed tab.
     */
    private lateinit var vpn: VpnViewModel

    @After fun stop() = backend.stop()

    /** The server tab of new view models, composed in an Activity, once loaded and measured. */
    private fun screen(): ComposeUi {
        val api = signedInApi(backend, tmp.root, "servers@example.com")
        val app = RuntimeEnvironment.getApplication() as PelnoLorApplication
        val container = app.container
        val servers = ServersViewModel(VpnRepository(api, container.settings, ConnectionProber()))
        vpn = VpnViewModel(servers.repository, ReferralApi(api), SubscriptionRepository(api, app, "x"), container.settings, container.vpnController)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ui = ComposeUi.setContent(activity) { composer, _ -> ServersTab.show(servers, vpn, tab, composer as H.p_2) }
        // Also waiting for measuring to end means the ping labels are final before the first dump
        // is taken.
        awaitMain { servers.state.value.run { !loading && !measuring && groups.isNotEmpty() } }
        return ui
    }

    @Test fun listsTheGroupsWithPingsAndPicksAServer() {
        val ui = screen()
        val tree = ui.dump()
        assertTrue(tree, tree.contains(Regex("Нидерланды[\\s\\S]*Amsterdam #1[\\s\\S]*\\d+ мс[\\s\\S]*Германия[\\s\\S]*Frankfurt #1")))
        // With every probe answering, no server shows the dash that marks a server without a ping.
        assertFalse(tree.contains("—"))

        ui.click("Amsterdam #2")
        awaitMain { vpn.selectedServerState.value?.id == "nl-ams-2" }
        assertEquals(1, tab.value)
    }

    @Test fun aFailedFetchIsRetriedRefreshReloadsAndADeadServerHasNoPing() {
        // One failed servers request means the first fetch has to be retried for screen() to load
        // any groups at all.
        backend.failNext("servers", 1)
        backend.closeProbe("de-fra-1")
        val ui = screen()
        // Only de-fra-1 has its probe closed, so the other servers carry millisecond labels, two
        // in all.
        assertEquals(2, Regex("\\d+ мс").findAll(ui.dump()).count())
        assertTrue(ui.dump().contains("—"))

        // every attempt of a refresh fails: the error shows with the list kept, retry loads again
        backend.failNext("servers", 5)
        ui.click("Обновить")
        awaitMain { ui.dump().contains("Ошибка сервера, попробуйте позже") }
        assertTrue(ui.dump().contains("Frankfurt #1"))
        ui.click("Повторить")
        // Also waiting for no Progress node means the reload has finished, not merely cleared the
        // error text.
        awaitMain { !ui.dump().contains("Ошибка сервера") && !ui.dump().contains("Progress") }
        assertTrue(ui.dump().contains("Frankfurt #1"))
    }
}
