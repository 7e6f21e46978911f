/*
 * Robolectric tests of the account cards, composed in a real Activity against a started
 * BackendStub with a freshly registered user. cards() builds the token store in a temporary
 * folder, registers the user through AuthRepository, then composes two AccountSections blocks and
 * a TitleCard from the view model's state. One test checks the shown user, the subscription
 * callback and the upload of a picked PNG as a downscaled JPEG data URL. The other checks that
 * cancelled or non-image picks send no request.
 */
package account

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.auth.AuthRepository
import app.awaitMain
import app.referral.api.ReferralApi
import app.screens.ScreenBuilder
import app.ui.account.AccountSections
import backend.BackendStub
import c.f_2 as Launcher
import com.pelnolor.app.core.network.ApiClient
import compose.ComposeUi
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import storage.TokenStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountCardsTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Each test instance starts its own backend, and stop() shuts it down after every test.
     */
    private val backend = BackendStub().start()
    /**
     * Counts calls of the callback passed to the second AccountSections.
     */
    private var subscriptionOpened = 0

    @After fun stop() = backend.stop()

    /** The account cards of a signed-in user, composed as the main screen's account tab does. */
    private fun cards(): ComposeUi {
        // The DataStore file lives in the rule's temporary folder, so each test starts without
        // stored tokens.
        val tokens = TokenStore(PreferenceDataStoreFactory.create { File(tmp.root, "t.preferences_pb") })
        val api = ApiClient(tokens, backend.url()).api
        val auth = AuthRepository(api, tokens)
        // Registering stores tokens, so the view model built next loads a signed-in user.
        runBlocking { auth.register("me@example.com", "secret1", "Аня", null) }
        val vm = AccountViewModel(ReferralApi(api), auth)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ComposeUi.setContent(activity) { slots, _ ->
            val composer = slots as H.p_2
            // The user is read from the collected state on every recomposition, so the cards
            // update once the view model's load finishes.
            val user = (runtime.collectAsState(vm.state, composer).value as AccountUiState).user
            val picker = Launcher.remember(ScreenBuilder(vm, 2, activity), composer)
            E.I0_2.b(null, null, null, null, null, AccountSections(user, 0, picker), composer, 0)
            E.I0_2.b(null, null, null, null, null, AccountSections({ subscriptionOpened++ }, user), composer, 0)
            app.ui.account.TitleCard.show("Dark VPN", "Аккаунт", composer, 0)
        }
    }

    @Test fun cardsShowTheUserAndUploadAPickedAvatar() {
        // Both texts appear only after registration and the view model's fetch complete, so each
        // wait allows up to 5 s.
        val ui = cards().waitFor("Аня", 5000).waitFor("me@example.com", 5000)
        val shown = ui.dump()
        assertTrue(listOf("Подключение к VPN требует подписку", "Dark VPN", "Аккаунт").all { it in shown })
        ui.click("Подписка")
        assertEquals(1, subscriptionOpened)

        ui.click("Изменить аватар")
        assertEquals("image/*", ui.pendingLauncher.input)
        // For a 600×300 image, the longer side of 600 exceeds 512, so both sides scale by 512/600,
        // which gives 512×256 as asserted below.
        val png = tmp.newFile("avatar.png").also { ImageIO.write(BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB), "png", it) }
        ui.deliverResult(Uri.fromFile(png))
        // The upload runs asynchronously; awaitMain turns the looper until the backend has an
        // avatar on record.
        awaitMain { backend.account("me@example.com")!!.avatarUrl != null }
        val avatarUrl = backend.account("me@example.com")!!.avatarUrl!!
        assertTrue(avatarUrl.startsWith("data:image/jpeg;base64,"))
        // The part after the comma is base64 JPEG data, and decoding it checks that the scaling
        // really happened.
        val jpeg = Base64.decode(avatarUrl.substringAfter(","), Base64.DEFAULT)
        val avatar = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(512 to 256, avatar.width to avatar.height) // scaled down to 512 px at most
        // The card then shows the new avatar image under its content description.
        ui.waitFor("Image \"Аватар\"", 5000)
    }

    @Test fun aCancelledOrUnreadablePickUploadsNothing() {
        val ui = cards().waitFor("Аня", 5000)
        // The request count before the picks; any upload would raise it.
        val requests = backend.server.requestCount
        // A null result is how a cancelled pick arrives.
        ui.click("Изменить аватар").deliverResult(null)
        val text = tmp.newFile("notes.txt").apply { writeText("not an image") }
        // A text file does not decode as an image; settle gives any upload time to happen before
        // the count is compared.
        ui.click("Изменить аватар").deliverResult(Uri.fromFile(text)).settle(1000)
        assertEquals(requests, backend.server.requestCount)
        assertNull(backend.account("me@example.com")!!.avatarUrl)
    }
}
