/*
 * Pairs a referral id with a reward string, both required and non-null, in one request value.
 */
package com.pelnolor.app.core.network

data class ClaimReferralRequest(
    val referralId: String,
    val reward: String
)
