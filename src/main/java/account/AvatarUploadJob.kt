package account

import com.pelnolor.app.core.network.ErrorParser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Uploads the picked avatar (a JPEG data URL) as the user's avatar URL. The request needs a name:
 * it sends the one the card shows (the name, else the email). The caller has set busy; it ends
 * here either way.
 */
class AvatarUploadJob(
    private val viewModel: AccountViewModel,
    private val dataUrl: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.state.value.user
        // A blank name falls back to the email; with no user loaded, the empty string is sent.
        val name = user?.name?.takeIf { it.isNotBlank() } ?: user?.email.orEmpty()
        // Success replaces the whole user with the response; failure keeps the old user and sets
        // the error.
        viewModel.referralApi.updateProfile(name, dataUrl)
            .onSuccess { user -> viewModel.state.update { it.copy(user = user, busy = false) } }
            .onFailure { e -> viewModel.state.update { it.copy(busy = false, error = ErrorParser.message(e)) } }
    }
}
