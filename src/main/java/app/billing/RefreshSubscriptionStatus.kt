package app.billing

import com.pelnolor.app.core.network.ErrorParser
import kotlinx.coroutines.flow.update

private suspend fun SubscriptionViewModel.RefreshSubscriptionStatus() {
    repository.getPlans().onSuccess { plans ->
        _uiState.update { it.copy(plans = plans) }
    }.onFailure { e ->
        _uiState.update { it.copy(error = ErrorParser.message(e)) }
    }
    // Runs even when plans failed; a failed status fetch is ignored and keeps the previous status.
    repository.getStatus().onSuccess { status ->
        _uiState.update { it.copy(status = status) }
    }
}
