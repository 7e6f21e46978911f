/*
 * Robolectric tests of LoginScreen driving a real AuthViewModel through ComposeUi against a
 * started BackendStub. Each screen() call builds a new view model and Activity but shares the
 * test's token store, so a session saved by one screen is seen by the next. loggedIn counts calls
 * of the screen's logged-in callback. The tests assert on that count, on stored tokens and on
 * backend accounts.
 */
package app.auth

import android.app.Activity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.auth.ui.AuthViewModel
import app.auth.ui.LoginScreen
import app.awaitMain
import app.settings.SettingsStore
import backend.BackendStub
import com.pelnolor.app.core.network.ApiClient
import compose.ComposeUi
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.TokenStore

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private val backend = BackendStub().start()
    /**
     * Lazy, so the DataStore file is placed in the temporary folder only after the rule has
     * created it.
     */
    private val tokens by lazy { TokenStore(PreferenceDataStoreFactory.create { File(tmp.root, "t.preferences_pb") }) }
    private val repo by lazy { AuthRepository(ApiClient(tokens, backend.url()).api, tokens) }
    private var loggedIn = 0

    @After fun stop() = backend.stop()

    /** The login screen of a new view model, composed in an Activity. */
    private fun screen(): ComposeUi {
        val vm = AuthViewModel(repo, SettingsStore(RuntimeEnvironment.getApplication()))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ComposeUi.setContent(activity) { composer, _ -> LoginScreen.show(vm, { loggedIn++ }, composer as H.p_2, 0) }
    }

    @Test fun registerThenLogIn() {
        // Registration mode is chosen first; the optional name typed here must reach the backend
        // account.
        screen().click("Регистрация").type("Имя (необязательно)", "Аня").type("Email", "anna@example.com")
            .type("Пароль", "secret1").click("Зарегистрироваться")
        awaitMain { loggedIn == 1 }
        assertEquals("Аня", backend.account("anna@example.com")!!.name)

        // Clearing tokens makes the second screen start without a session, so only the typed login
        // can raise loggedIn to 2.
        runBlocking { tokens.clear() }
        screen().type("Email", "anna@example.com").type("Пароль", "secret1").click("Войти")
        awaitMain { loggedIn == 2 }
        assertTrue(runBlocking { repo.hasSession() })
    }

    @Test fun storedSessionLeadsOnWithoutInput() {
        // Registering saves tokens, so a new screen finds the session and calls back without any
        // input.
        runBlocking { repo.register("bob@example.com", "secret1", null, null) }
        screen()
        awaitMain { loggedIn == 1 }
    }

    @Test fun failedRequestsShowTheirMessage() {
        // Clearing the tokens leaves the account on the backend but no session, so the screen
        // waits for input.
        runBlocking { repo.register("eva@example.com", "secret1", null, null); tokens.clear() }
        val ui = screen().type("Email", "eva@example.com").type("Пароль", "wrong-password").click("Войти")
        ui.waitFor("Неверный email или пароль", 5000)
        // A failed login must leave no access token stored.
        assertNull(runBlocking { tokens.getAccessToken() })

        // switching mode keeps the email and clears the password and the error
        ui.click("Регистрация").type("Пароль", "secret1")
        assertFalse(ui.dump().contains("Неверный email или пароль"))
        // The email was kept across the mode switch, so registering it again hits the existing
        // account.
        ui.click("Зарегистрироваться").waitFor("Пользователь уже существует", 5000)
        // Neither failed request may trigger the logged-in callback.
        assertEquals(0, loggedIn)
    }
}
