/*
 * Tests ApiClient's token handling against a BackendStub server. setUp registers and logs in one
 * account and saves its tokens in a DataStore file under a temporary folder, so every test starts
 * signed in. One test lists the servers. Another makes the server reject access tokens and checks
 * that a call refreshes once and succeeds with a new refresh token. A third revokes the refresh
 * token with logout first, then checks that the call fails with 401, emits SessionExpired and
 * clears the access token.
 */
package com.pelnolor.app.core.network

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import backend.BackendStub
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import storage.TokenStore

/** Robolectric because DataStore's file moves read android.os.Build. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    @get:Rule val tmp = TemporaryFolder()
    private val backend = BackendStub().start()
    private lateinit var tokens: TokenStore
    private lateinit var client: ApiClient

    /**
     * runBlocking makes setUp wait until register, login and saving the tokens have all finished.
     */
    @Before fun setUp() = runBlocking {
        tokens = TokenStore(PreferenceDataStoreFactory.create { File(tmp.root, "t.preferences_pb") })
        client = ApiClient(tokens, backend.url())
        client.api.register(RegisterRequest("a@b.c", "secret1"))
        val t = client.api.login(LoginRequest("a@b.c", "secret1"))
        tokens.saveTokens(t.accessToken, t.refreshToken)
    }

    @After fun tearDown() = backend.stop()

    @Test fun loggedInClientListsServers() = runBlocking {
        val servers = client.api.serverGroups().flatMap { it.servers }
        assertTrue(servers.isNotEmpty())
        assertEquals("127.0.0.1", servers[0].ipv4)
    }

    @Test fun expiredAccessTokenIsRefreshedOnceAndCallSucceeds() = runBlocking {
        val oldRefresh = tokens.clientRefreshToken.first()
        backend.expireAccessTokens()
        assertEquals("a@b.c", client.api.me().email)
        // A changed refresh token shows that the refresh ran and its result was stored.
        assertNotEquals(oldRefresh, tokens.clientRefreshToken.first())
        // register, login, me (401), auth/refresh, me again
        assertEquals(5, backend.server.requestCount)
    }

    @Test fun refusedRefreshEmitsSessionExpired() = runBlocking {
        // Logging out first revokes the refresh token, so the later refresh is refused.
        client.api.logout(RefreshRequest(tokens.clientRefreshToken.first()!!))
        backend.expireAccessTokens()
        // UNDISPATCHED starts collecting at once, before me() runs, so the session event cannot be
        // missed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { client.sessionEvents.first() }
        val error = runCatching { client.api.me() }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
        assertEquals(SessionEvent.SessionExpired.INSTANCE, event.await())
        // The refused refresh leaves no access token stored.
        assertNull(tokens.getAccessToken())
    }
}
