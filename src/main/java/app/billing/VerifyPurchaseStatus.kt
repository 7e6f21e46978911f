/*
 * Asks the repository to verify the purchase, clears the restoring flag, merges the result into
 * the existing status and emits a success or failure event, wrapped as a launchable coroutine
 * block.
 */
package app.billing

import com.pelnolor.app.core.network.ErrorParser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private suspend fun SubscriptionViewModel.VerifyPurchaseStatus() {
    repository.verifyPurchase().onSuccess { resp ->
        uiStateFlow.update {
            // When status is null it stays null; a null response becomes status "NONE" with hasActive
            // false.
            it.copy(
                restoring = false,
                status = it.status?.copy(
                    status = resp?.status ?: "NONE",
                    hasActive = resp?.ok == true,
                ),
            )
        }
        // A null response, or an ok that is not true, counts as no active subscription and emits
        // the failure message.
        if (resp?.ok == true) effects.emit(Success("Подписка проверена"))
        else effects.emit(Failure("Активной подписки не найдено"))
    }.onFailure { e ->
        uiStateFlow.update { it.copy(restoring = false) }
        // A failed call clears restoring but leaves status untouched.
        effects.emit(Failure(ErrorParser.message(e)))
    }
}

/** The coroutine block that SubscriptionViewModel.restore launches: runs [VerifyPurchaseStatus]. */
class VerifyPurchaseStatus(
    private val viewModel: SubscriptionViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.VerifyPurchaseStatus()
}
