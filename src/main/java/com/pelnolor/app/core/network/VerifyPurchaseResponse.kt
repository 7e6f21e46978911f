/*
 * Holds a verification result: an ok flag, a status string, and an optional validity end.
 */
package com.pelnolor.app.core.network

data class VerifyPurchaseResponse(
    val ok: Boolean,
    val status: String,
    val validUntil: String? = null
)
