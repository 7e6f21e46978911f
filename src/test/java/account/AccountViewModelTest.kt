/*
 * Tests AccountViewModel against a started BackendStub. A failed profile load and a failed avatar
 * upload must leave the state unchanged and show the server error text. Logout must clear the
 * stored tokens and revoke the refresh token on the backend. Tokens, API and AuthRepository are
 * lazy, so the TemporaryFolder rule has created its root before the DataStore file is placed in
 * it.
 */
package account

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.referral.api.ReferralApi
import backend.BackendStub
import com.pelnolor.app.core.network.ApiClient
import com.pelnolor.app.core.network.RefreshRequest
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.TokenStore

@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    @get:Rule val tmp = TemporaryFolder()
    private val backend = BackendStub().start()
    private val tokens by lazy { TokenStore(PreferenceDataStoreFactory.create { File(tmp.root, "t.preferences_pb") }) }
    private val api by lazy { ApiClient(tokens, backend.url()).api }
    private val auth by lazy { AuthRepository(api, tokens) }

    @After fun stop() = backend.stop()

    private fun signedIn(name: String?): AccountViewModel {
        runBlocking { auth.register("me@example.com", "secret1", name, null) }
        return AccountViewModel(ReferralApi(api), auth)
    }

    /**
     * Idles the main looper without moving its clock, unlike awaitMain, and fails after 10 s.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** As the photo picker's callback does: busy first (mask 3), then the upload job. */
    private fun upload(vm: AccountViewModel, dataUrl: String) {
        // Mask 3 sets bits 0 and 1, so the first two values (null, false) are ignored and those
        // fields keep their current values; true and null are taken for the next two.
        vm.state.value = AccountUiState.copy(vm.state.value, null, false, true, null, 3)
        // AvatarUploadJob runs as the coroutine body in the view model's own scope.
        vm.viewModelScope.launch(block = AvatarUploadJob(vm, dataUrl, null))
        // Returns once busy is false again, which the test treats as the end of the upload.
        await { !vm.state.value.busy }
    }

    @Test fun failuresKeepStateAndShowMessage() {
        // Only the first users/me request fails, so the initial profile load fails.
        backend.failNext("users/me", 1)
        val vm = signedIn("Me")
        await { !vm.state.value.loading }
        assertNull(vm.state.value.user)
        assertEquals("Ошибка сервера, попробуйте позже", vm.state.value.error)

        // Failing users/me once more makes the avatar upload fail, so no avatar may be stored.
        backend.failNext("users/me", 1)
        upload(vm, "data:image/jpeg;base64,AAAA")
        assertNull(backend.account("me@example.com")!!.avatarUrl)
        assertEquals("Ошибка сервера, попробуйте позже", vm.state.value.error)
    }

    @Test fun logoutRevokesAndClearsTokens() {
        val vm = signedIn("Me")
        // The refresh token is read before logout clears it.
        val refresh = runBlocking { tokens.clientRefreshToken.first()!! }
        var loggedOut = false
        vm.logout { loggedOut = true }
        await { loggedOut }
        assertNull(runBlocking { tokens.getAccessToken() })
        // Refreshing with the old token must fail on the backend, which shows that logout revoked
        // it there and not only locally.
        assertTrue(runBlocking { runCatching { api.refresh(RefreshRequest(refresh)) } }.isFailure)
    }
}
