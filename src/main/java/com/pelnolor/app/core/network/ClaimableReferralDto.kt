/*
 * Describes one claimable referral; paidAt is nullable and defaults to null, while days14 and
 * days50 are separate required counts.
 */
package com.pelnolor.app.core.network

data class ClaimableReferralDto(
    val id: String,
    val refereeEmail: String,
    val planName: String,
    val paidAt: String? = null,
    val days14: Int,
    val days50: Int
)
