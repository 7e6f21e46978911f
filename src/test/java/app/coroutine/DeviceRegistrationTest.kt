/*
 * Checks DeviceRegistration against the BackendStub server. Without saved tokens it reports
 * success but sends nothing, and once a session exists it stores the push token and the
 * notification flag on the account. ApiClient and DeviceRegistration share one TokenStore backed
 * by a DataStore file in a temporary folder. That sharing is why saving the tokens from register
 * turns the next registration into a real request.
 */
package app.coroutine

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.settings.SettingsStore
import backend.BackendStub
import com.pelnolor.app.PelnoLorApplication
import com.pelnolor.app.core.network.ApiClient
import com.pelnolor.app.core.network.RegisterRequest
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.TokenStore

@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {
    @get:Rule val tmp = TemporaryFolder()
    private val backend = BackendStub().start()

    @After fun stop() = backend.stop()

    @Test fun sendsTheDeviceOnlyWithASession() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as PelnoLorApplication
        val tokens = TokenStore(PreferenceDataStoreFactory.create { File(tmp.root, "t.preferences_pb") })
        val api = ApiClient(tokens, backend.url()).api
        val registration = DeviceRegistration(app, api, tokens, SettingsStore(app))

        assertTrue(registration.registerDeviceWithToken("fcm-1").isSuccess)
        // A request count of zero proves the first success was returned without reaching the
        // server.
        assertEquals(0, backend.server.requestCount)

        // Registering and saving the returned tokens into the shared store is what gives the next
        // call a session.
        api.register(RegisterRequest("d@example.com", "secret1")).let { tokens.saveTokens(it.accessToken, it.refreshToken) }
        assertTrue(registration.registerDeviceWithToken("fcm-1").isSuccess)
        val device = backend.account("d@example.com")!!.device!!
        assertEquals("fcm-1", device.fcmToken)
        assertEquals(true, device.notificationsEnabled)

        // A later call with a null token replaces the stored fcm-1 rather than keeping it.
        assertTrue(registration.registerDeviceWithToken(null, false).isSuccess)
        assertEquals(null, backend.account("d@example.com")!!.device!!.fcmToken) // no Firebase credentials: no token
    }
}
