package app.auth.ui

import com.pelnolor.app.core.network.ErrorParser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The request behind AuthViewModel.submit: logs in or registers (blank name and referral code are
 * left out). Success sets the signed-in flag; a failure shows its message. Busy ends either way.
 */
class SubmitJob(
    private val viewModel: AuthViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One snapshot of the form is read, so edits made during the request are not sent.
        val form = viewModel.mutableState.value
        val result = if (form.mode == AuthMode.REGISTER) {
            viewModel.auth.register(form.email, form.password, form.name.ifBlank { null }, form.refCode.ifBlank { null })
        } else {
            viewModel.auth.login(form.email, form.password)
        }
        // 95 is 127 minus 32: bit 32 is busy, the only field taken from the arguments; 31 also
        // clears 64, the error bit.
        result.onSuccess {
            // Mask 95 keeps every field but busy.
            viewModel.mutableState.update { AuthUiState.copy(it, null, null, null, null, null, false, null, 95) }
            // The flag is set after busy is cleared, so the next screen starts from a settled
            // form.
            viewModel.mutableSignedIn.value = true
        }.onFailure { e ->
            // Mask 31 keeps the form fields and mode, and sets busy and error.
            viewModel.mutableState.update { AuthUiState.copy(it, null, null, null, null, null, false, ErrorParser.message(e), 31) }
        }
    }
}
