package app

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import backend.BackendStub
import com.pelnolor.app.core.network.ApiClient
import com.pelnolor.app.core.network.ApiService
import com.pelnolor.app.core.network.RegisterRequest
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import storage.TokenStore

/** The API of a user just registered on the backend stand-in, with tokens kept in [dir]. */
fun signedInApi(backend: BackendStub, dir: File, email: String): ApiService {
    val tokens = TokenStore(PreferenceDataStoreFactory.create { File(dir, "t.preferences_pb") })
    val api = ApiClient(tokens, backend.url()).api
    // Registers through the API itself and saves both tokens, so the returned API starts with a
    // stored session.
    runBlocking { api.register(RegisterRequest(email, "secret1")).let { tokens.saveTokens(it.accessToken, it.refreshToken) } }
    return api
}

/** Runs the main looper (its clock 100 ms ahead per turn, so delays pass) until [done]. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // idleFor moves the clock 100 ms per turn so delayed tasks come due; the sleep gives
        // background threads time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
