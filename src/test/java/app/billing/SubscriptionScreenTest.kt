/*
 * Robolectric tests of SubscriptionScreen for a user registered through signedInApi, with checkout
 * pointed at the backend's subscription/checkout path. They follow the screen through the plan
 * list and a checkout opened as a VIEW intent. Next come restore attempts before payment, after a
 * one-off server error and after the backend marks the user paid. The support links and the back
 * callback come last.
 */
package app.billing

import android.app.Activity
import android.content.Intent
import app.awaitMain
import app.referral.api.SubscriptionRepository
import app.signedInApi
import backend.BackendStub
import compose.ComposeUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private val backend = BackendStub().start()
    /**
     * A getter, so the application is looked up at each use rather than stored at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private var backs = 0

    @After fun stop() = backend.stop()

    /** A signed-in user's subscription screen, composed in an Activity. */
    private fun screen(): ComposeUi {
        val api = signedInApi(backend, tmp.root, "pay@example.com")
        val vm = SubscriptionViewModel(SubscriptionRepository(api, app, backend.url() + "subscription/checkout"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ComposeUi.setContent(activity) { composer, _ -> SubscriptionScreen.show(vm, { backs++ }, composer as H.p_2, 0) }
    }

    /** Runs the main looper, its clock moving on (a snackbar shows for 4 s), until text shows. */
    private fun ComposeUi.shows(text: String) = apply { awaitMain { dump().contains(text) } }

    /**
     * Each call takes the next recorded Activity start, so links must be read in the order they
     * were opened.
     */
    private fun openedLink(): Intent = shadowOf(app).nextStartedActivity

    @Test fun plansCheckoutRestoreAndSupport() {
        val ui = screen().shows("Нет активной подписки")
        ui.shows("1 месяц").shows("299 ₽").shows("12 месяцев").shows("1990 ₽")
        // Before payment, a restore finds no subscription.
        ui.click("Восстановить покупки").shows("Активной подписки не найдено")

        ui.click("Оформить · 30 дней").shows("Оплатите подписку в браузере, затем нажмите «Проверить подписку»")
        val checkout = openedLink()
        assertEquals(Intent.ACTION_VIEW, checkout.action)
        // The 30-day plan's checkout link carries its product id as a query parameter.
        assertEquals("pelnolor.month", checkout.data!!.getQueryParameter("productId"))

        // Only the next verify request fails, so this restore shows the generic server error and
        // the one after it succeeds.
        backend.failNext("subscription/verify", 1)
        ui.click("Восстановить покупки").shows("Ошибка сервера, попробуйте позже")
        backend.markPaid("pay@example.com")
        ui.click("Восстановить покупки").shows("Подписка проверена").shows("Подписка активна")

        ui.click("Max")
        assertEquals("https://max.ru/u/example_support", openedLink().dataString)
        ui.click("Telegram")
        assertEquals("https://t.me/example_support", openedLink().dataString)
        ui.click("Назад")
        assertEquals(1, backs)
    }

    @Test fun plansThatFailToLoadSaySo() {
        backend.failNext("subscription/plans", 1)
        // A failed plans request still shows the subscription status, with a message in place of
        // the plans.
        screen().shows("Нет активной подписки").shows("Тарифы не загружены")
    }
}
