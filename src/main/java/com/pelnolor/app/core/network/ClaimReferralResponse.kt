/*
 * Claim result with an ok flag and a days count; planName is nullable and defaults to null.
 */
package com.pelnolor.app.core.network

data class ClaimReferralResponse(
    val ok: Boolean,
    val days: Int,
    val planName: String? = null
)
