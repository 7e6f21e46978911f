/*
 * Starts checkout for the chosen plan's product, clears the busy flag and emits a one-off success
 * or failure event, wrapped as a coroutine block that a buy button launches.
 */
package app.billing

import com.pelnolor.app.core.network.ErrorParser
import com.pelnolor.app.core.network.PlanDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private suspend fun SubscriptionViewModel.StartPurchase(plan: PlanDto) {
    val result = repository.startCheckout(plan.productId)

    // Busy is cleared before either event is emitted, so the screen is unblocked after a success
    // and after a failure alike.
    uiStateFlow.update { it.copy(busy = false) }

    result.onSuccess {
        effects.emit(Success("Оплатите подписку в браузере, затем нажмите «Проверить подписку»"))
    }

    result.onFailure { e -> effects.emit(Failure(ErrorParser.message(e))) }
}

/** The coroutine block that a plan's buy button launches: runs [StartPurchase]. */
class StartPurchase(
    private val viewModel: SubscriptionViewModel,
    private val plan: PlanDto,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.StartPurchase(plan)
}
