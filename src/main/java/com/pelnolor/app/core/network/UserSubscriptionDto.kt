/*
 * Describes one subscription's status, plan, product, expiry, renewal and provider; every field is
 * nullable and defaults to null.
 */
package com.pelnolor.app.core.network

data class UserSubscriptionDto(
    val status: String? = null,
    val plan: String? = null,
    val productId: String? = null,
    val validUntil: String? = null,
    val autoRenewing: Boolean? = null,
    val provider: String? = null,
    val purchaseId: String? = null
)
