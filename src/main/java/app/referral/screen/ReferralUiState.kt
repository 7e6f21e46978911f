package app.referral.screen

import com.pelnolor.app.core.network.ReferralSummaryDto

/**
 * The referral screen: the summary (null until loaded; null with no load running means the load
 * failed), whether a load runs, and the id of the referral being claimed.
 */
data class ReferralUiState(
    @JvmField val summary: ReferralSummaryDto?,
    @JvmField val isLoading: Boolean,
    @JvmField val claimingId: String?,
) {
    /**
     * Example: mask 5 (1 + 4) keeps summary and claimingId and takes only isLoading from the
     * arguments; mask 0 takes all three.
     */
    companion object {
        /** Java's copy: each set mask bit keeps the existing field, 1 summary, 2 isLoading, 4 claimingId. */
        @JvmStatic
        fun copy(state: ReferralUiState, summary: ReferralSummaryDto?, isLoading: Boolean, claimingId: String?, mask: Int) =
            ReferralUiState(
                if (mask and 1 != 0) state.summary else summary,
                if (mask and 2 != 0) state.isLoading else isLoading,
                if (mask and 4 != 0) state.claimingId else claimingId,
            )
    }
}
