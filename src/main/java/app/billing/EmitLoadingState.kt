package app.billing

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Collects the view model's one-off events for as long as the caller's scope is active.
private suspend fun SubscriptionViewModel.showEffects(snackbarHostState: SnackbarHostState) {
    // Never returns while the scope is active; showSnackbar suspends, so events show one at a
    // time.
    effectsFlow.collect { event ->
        snackbarHostState.showSnackbar(event.message)
    }
}

/** The coroutine block that the subscription screen launches: runs [showEffects]. */
class EmitLoadingState(
    private val viewModel: SubscriptionViewModel,
    private val snackbarHostState: SnackbarHostState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showEffects(snackbarHostState)
}
