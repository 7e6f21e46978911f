/*
 * Four referral counters, each defaulting to 0, so constructing with no arguments yields all
 * zeros.
 */
package com.pelnolor.app.core.network

data class ReferralStatsDto(
    val referralCount: Int = 0,
    val eligibleCount: Int = 0,
    val rewardedCount: Int = 0,
    val rewardedDays: Int = 0
)
