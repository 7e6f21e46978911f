package app.billing

import com.pelnolor.app.core.network.ErrorParser
import com.pelnolor.app.core.network.PlanDto
import kotlinx.coroutines.flow.update

private suspend fun SubscriptionViewModel.StartPurchase(plan: PlanDto) {
    val result = repository.startCheckout(plan.productId)

    // Cleared before branching, so both outcomes re-enable the UI.
    _uiState.update { it.copy(busy = false) }

    result.onSuccess {
        // Success only means checkout started; payment is confirmed later by the status check.
        effects.emit(Success("Оплатите подписку в браузере, затем нажмите «Проверить подписку»"))
    }

    result.onFailure { e -> effects.emit(Failure(ErrorParser.message(e))) }
}
