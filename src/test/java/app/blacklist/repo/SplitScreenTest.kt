/*
 * Robolectric tests of SplitTunnelScreen with BlacklistRepository. Apps with launcher activities
 * are installed in the shadow package manager, toggles are driven through ComposeUi, and the
 * backend's recorded requests show what was synced. One test checks that two toggles send one PUT,
 * store both apps and reappear as switched on in a fresh screen. The other checks that a failed
 * sync is reported and leaves the backend list empty.
 */
package app.blacklist.repo

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.awaitMain
import app.referral.api.ReferralApi
import app.signedInApi
import backend.BackendStub
import compose.ComposeUi
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplitScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private val backend = BackendStub().start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so signedInApi registers the user and stores tokens in the temporary folder only once
     * a test first uses the API.
     */
    private val api by lazy { ReferralApi(signedInApi(backend, tmp.root, EMAIL)) }

    @After fun stop() = backend.stop()

    private fun install(pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        // Besides the package, each app gets an activity with a MAIN and LAUNCHER filter, so it
        // has a launcher entry.
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The split screen of a new view model, composed in an Activity, once the apps are listed. */
    private fun screen(): ComposeUi {
        val repo = BlacklistRepository(app, api)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ui = ComposeUi.setContent(activity) { composer, _ -> SplitTunnelScreen.show(repo, {}, composer as H.p_2, 0) }
        // Waits until loading ends, so the app list is in the dump before the caller looks at it.
        awaitMain { !repo.state.value.loading }
        return ui
    }

    /**
     * Drains every request recorded so far without waiting and counts the PUTs, so each call sees
     * only the requests made since the previous one.
     */
    private fun puts() = generateSequence { backend.server.takeRequest(0, TimeUnit.MILLISECONDS) }.count { it.method == "PUT" }

    @Test fun togglingTwoAppsSyncsThemOnceAfterThePause() {
        install("org.example.maps", "Карты")
        install("org.example.bank", "Банк")
        install("org.example.game", "Игра")
        val ui = screen()
        // The apps are listed sorted by label: Банк, Игра, Карты.
        assertTrue(ui.dump().replace("\n", " ").contains(Regex("Банк.*Игра.*Карты")))
        // Discards the requests made while the screen loaded, so the count below covers only the
        // toggles.
        puts()

        ui.toggle("Банк").toggle("Карты")
        awaitMain { ui.dump().contains("Сохранено приложений: 2") }
        // Both toggles fall inside the pause before syncing, so exactly one PUT carries both apps.
        assertEquals(1, puts())
        assertEquals(listOf("Банк", "Карты"), backend.account(EMAIL)!!.blacklist.map { it.appName })

        // A new screen and repository must read the saved choice back, with Банк on and Игра off.
        val reopened = screen().dump()
        assertTrue(reopened, reopened.contains(Regex("Банк\"\\s+Switch on")) && reopened.contains(Regex("Игра\"\\s+Switch off")))
    }

    @Test fun aFailedSyncIsReported() {
        install("org.example.bank", "Банк")
        val ui = screen()
        // The failure is set only after the screen has loaded, so the listing is unaffected and
        // only the toggle's sync fails.
        backend.failNext("users/me/blacklist", 1)
        ui.toggle("Банк")
        awaitMain { ui.dump().contains("Ошибка сервера, попробуйте позже") }
        assertEquals(emptyList<Any>(), backend.account(EMAIL)!!.blacklist)
    }

    private companion object { const val EMAIL = "split@example.com" }
}
