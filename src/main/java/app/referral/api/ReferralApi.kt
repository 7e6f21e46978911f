/*
 * Wraps each ApiService call for the account, referral summary, referral claim, blacklist and
 * profile in runCatching, so an exception thrown by the call comes back as a failed Result instead
 * of propagating to the caller.
 */
package app.referral.api

import com.pelnolor.app.core.network.ApiService
import com.pelnolor.app.core.network.BlacklistItemDto
import com.pelnolor.app.core.network.ClaimReferralRequest
import com.pelnolor.app.core.network.ClaimReferralResponse
import com.pelnolor.app.core.network.ReferralSummaryDto
import com.pelnolor.app.core.network.UpdateBlacklistRequest
import com.pelnolor.app.core.network.UpdateProfileRequest
import com.pelnolor.app.core.network.UserMeDto

/**
 * Keeps no state of its own, so every method goes straight to the injected ApiService.
 */
class ReferralApi(
    private val api: ApiService
) {

    suspend fun fetchAccount(): Result<UserMeDto> = runCatching { api.me() }

    suspend fun fetchReferralSummary(): Result<ReferralSummaryDto> = runCatching { api.referralMe() }

    /**
     * The inviter code and source pass unchanged into ClaimReferralRequest, with no checks here.
     */
    suspend fun claimReferral(inviterCode: String, source: String): Result<ClaimReferralResponse> =
        runCatching { api.claimReferral(ClaimReferralRequest(inviterCode, source)) }

    suspend fun fetchBlacklist(): Result<List<BlacklistItemDto>> = runCatching { api.getBlacklist() }

    /**
     * Sends the given list in one request and returns the list from the response.
     */
    suspend fun updateBlacklist(items: List<BlacklistItemDto>): Result<List<BlacklistItemDto>> =
        runCatching { api.updateBlacklist(UpdateBlacklistRequest(items)) }

    suspend fun updateProfile(displayName: String, avatarUrl: String): Result<UserMeDto> =
        runCatching { api.updateProfile(UpdateProfileRequest(displayName, avatarUrl)) }
}
