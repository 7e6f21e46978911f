package app.referral.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.referral.api.ReferralApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The referral screen's view model: loads the summary; ClaimRewardAction starts the claims. */
class ReferralViewModel(@JvmField val api: ReferralApi) : ViewModel() {
    /**
     * Starts as loading, because a null summary with isLoading false means a failed load and would
     * show the error before the first load.
     */
    @JvmField val state = MutableStateFlow(ReferralUiState(null, true, null))

    init {
        load()
    }

    /** Loads the summary; a failed load keeps the summary held before. */
    fun load() {
        // Set before the launch so a retry shows the spinner at once.
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val summary = api.fetchReferralSummary().getOrNull()
            // A failed fetch gives null, which keeps the earlier summary; isLoading is cleared in
            // both cases.
            state.update { it.copy(summary = summary ?: it.summary, isLoading = false) }
        }
    }
}

/** Claims the reward for one referral, then reloads the summary; the claim mark is cleared either way. */
class ClaimRewardRequest(
    private val viewModel: ReferralViewModel,
    private val referralId: String,
    private val reward: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * claimingId is reset at the end whether the claim succeeded or not.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val claimed = viewModel.api.claimReferral(referralId, reward).isSuccess
        // The summary is reloaded only after a successful claim; a failed claim leaves it as it
        // was.
        val summary = if (claimed) viewModel.api.fetchReferralSummary().getOrNull() else null
        viewModel.state.update { it.copy(summary = summary ?: it.summary, claimingId = null) }
    }
}
