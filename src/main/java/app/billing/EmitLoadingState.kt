package app.billing

import androidx.compose.material3.SnackbarHostState

// Collects the view model's one-off events for as long as the caller's scope is active.
private suspend fun SubscriptionViewModel.EmitLoadingState(snackbarHostState: SnackbarHostState) {
    // Never returns while the scope is active; showSnackbar suspends, so events show one at a
    // time.
    effectsFlow.collect { event ->
        snackbarHostState.showSnackbar(event.message)
    }
}
