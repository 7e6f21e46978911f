/*
 * Holds a referral code and link; stats default to a no-argument ReferralStatsDto and claimable to
 * an empty list.
 */
package com.pelnolor.app.core.network

data class ReferralSummaryDto(
    val code: String,
    val link: String,
    val stats: ReferralStatsDto = ReferralStatsDto(),
    val claimable: List<ClaimableReferralDto> = emptyList()
)
