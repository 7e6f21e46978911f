/*
 * Loads the plan list and then the subscription status into the view model's UI state, wrapped as
 * a coroutine block that the view model launches.
 */
package app.billing

import com.pelnolor.app.core.network.ErrorParser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private suspend fun SubscriptionViewModel.RefreshSubscriptionStatus() {
    repository.getPlans().onSuccess { plans ->
        uiStateFlow.update { it.copy(plans = plans) }
    }.onFailure { e ->
        uiStateFlow.update { it.copy(error = ErrorParser.message(e)) }
    }
    // Runs after the plans call whether or not that call failed; a failed status fetch has no
    // handler, so it changes nothing and sets no error.
    repository.fetchStatus().onSuccess { status ->
        uiStateFlow.update { it.copy(status = status) }
    }
}

/** The coroutine block that SubscriptionViewModel launches: runs [RefreshSubscriptionStatus]. */
class RefreshSubscriptionStatus(
    private val viewModel: SubscriptionViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.RefreshSubscriptionStatus()
}
