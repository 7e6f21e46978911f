/*
 * Starts MainActivity against a BackendStub server whose URL goes into the pelnolor.api.url system
 * property, and clears the property again after the class. The single test walks a new user from
 * the login screen through registration to the main screen. From there it opens the servers tab
 * and, from the account tab, the subscription, invite and split tunnelling routes, going back
 * after each. It ends by signing out, which returns to the login button.
 */
package com.pelnolor.app

import backend.BackendStub
import compose.ComposeUi
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        private lateinit var backend: BackendStub

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendStub().start()
            System.setProperty("pelnolor.api.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() {
            System.clearProperty("pelnolor.api.url")
            backend.stop()
        }
    }

    @Test fun startsAtLoginReachesTheMainScreenAfterRegisteringAndOpensEveryRoute() {
        // settle(5000) lets the first composition and the start-up navigation finish before the
        // screen is dumped.
        val ui = ComposeUi.of(Robolectric.buildActivity(MainActivity::class.java).setup().get()).settle(5000)
        assertTrue(ui.dump().contains("Button \"Войти\""))
        ui.click("Регистрация").type("Email", "me@example.com").type("Пароль", "secret1").click("Зарегистрироваться")
        // The longer ten-second wait covers the registration request plus the first load of the
        // main screen.
        ui.waitFor("Подключить", 10000).click("Серверы").waitFor("Amsterdam #1", 5000)
        ui.click("Аккаунт").click("Подписка").waitFor("Восстановить покупки", 5000).back()
        ui.click("Аккаунт").click("Пригласить друга").waitFor("Ваш код", 5000).back()
        ui.click("Аккаунт").click("Раздельное туннелирование").waitFor("IconButton \"Назад\"", 5000).back()
        ui.click("Аккаунт").click("Выйти").waitFor("Button \"Войти\"", 5000)
    }
}
