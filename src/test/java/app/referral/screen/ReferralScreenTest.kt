/*
 * Exercises ReferralScreen with a ReferralViewModel over a signed-in ReferralApi. screen() seeds
 * one claimable referral for the user and can make the first referral/me request fail. It then
 * composes the screen into the test's Activity and waits for loading to end. One test checks the
 * code, the link, the counters, claiming a reward, copying the code and the share intent. The
 * other checks retrying after a failed load, and a failed claim that leaves the referral and the
 * day count unchanged.
 */
package app.referral.screen

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import app.awaitMain
import app.referral.api.ReferralApi
import app.signedInApi
import backend.BackendStub
import compose.ComposeUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferralScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private val backend = BackendStub().start()
    /**
     * One Activity per test instance, which is also where the clipboard and the started intents
     * are read back.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After fun stop() = backend.stop()

    /** The referral screen of a user with one claimable referral, once its load has ended. */
    private fun screen(failFirstLoad: Boolean): ComposeUi {
        val api = ReferralApi(signedInApi(backend, tmp.root, EMAIL))
        // The referral is seeded before the view model exists, so its first load already includes
        // it.
        backend.addClaimableReferral(EMAIL, "friend@example.com")
        if (failFirstLoad) backend.failNext("referral/me", 1)
        val vm = ReferralViewModel(api)
        val ui = ComposeUi.setContent(activity) { composer, _ -> ReferralScreen.show(vm, {}, composer as H.p_2, 0) }
        awaitMain { !vm.state.value.isLoading }
        return ui
    }

    private fun ComposeUi.shows(text: String) = dump().contains(text)

    @Test fun showsTheCodeClaimsARewardAndSharesTheLink() {
        val ui = screen(failFirstLoad = false)
        val code = backend.account(EMAIL)!!.referralCode
        // The paid count of 1 comes from the one seeded referral.
        listOf(code, "/r/$code", "Оплатили подписку: 1", "friend@example.com").forEach { assertTrue(it, ui.shows(it)) }

        ui.click("+50 дней")
        awaitMain { ui.shows("Получено дней: 50") }
        assertTrue(ui.shows("Наград пока нет"))
        // After a successful claim, the referral no longer appears in the list.
        assertTrue(!ui.shows("friend@example.com"))

        ui.click("Скопировать")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text)

        ui.click("Telegram")
        // Robolectric records the started activity instead of launching it, so the share intent
        // can be inspected.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/r/$code"))
    }

    @Test fun aFailedLoadShowsRetryAndAFailedClaimKeepsTheReferral() {
        val ui = screen(failFirstLoad = true)
        assertTrue(ui.shows("Не удалось загрузить данные"))
        ui.click("Повторить")
        awaitMain { ui.shows("friend@example.com") }

        backend.failNext("referral/claim", 1)
        ui.click("+14 дней")
        // The claim has ended once no node is marked disabled. After the failure, the referral
        // must still be listed and the days must still read 0.
        awaitMain { !ui.dump().contains("(disabled)") }
        assertTrue(ui.shows("friend@example.com"))
        assertTrue(ui.shows("Получено дней: 0"))
    }

    private companion object { const val EMAIL = "ref@example.com" }
}
