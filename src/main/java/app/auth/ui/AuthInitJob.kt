package app.auth.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs when the auth view model is built: a stored session leads straight on to the main route. */
class AuthInitJob(
    private val viewModel: AuthViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only ever sets the flag to true; with no stored session it is left unchanged.
        if (viewModel.auth.hasSession()) viewModel.mutableSignedIn.value = true
    }
}
