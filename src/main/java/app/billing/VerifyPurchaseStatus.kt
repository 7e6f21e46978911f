package app.billing

import com.pelnolor.app.core.network.ErrorParser
import kotlinx.coroutines.flow.update

private suspend fun SubscriptionViewModel.VerifyPurchaseStatus() {
    repository.verifyPurchase().onSuccess { resp ->
        _uiState.update {
            // When status is null it stays null; a null response becomes status "NONE" with ok
            // false.
            it.copy(
                restoring = false,
                status = it.status?.copy(
                    status = resp?.status ?: "NONE",
                    ok = resp?.ok == true,
                ),
            )
        }
        // A null response or ok false is reported as no subscription found.
        if (resp?.ok == true) effects.emit(Success("Подписка проверена"))
        else effects.emit(Failure("Активной подписки не найдено"))
    }.onFailure { e ->
        _uiState.update { it.copy(restoring = false) }
        effects.emit(Failure(ErrorParser.message(e)))
    }
}
