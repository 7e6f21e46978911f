/*
 * Carries a purchase to verify; product and purchase ids are required, the subscription id and
 * token optional.
 */
package com.pelnolor.app.core.network

data class VerifyPurchaseRequest(
    val productId: String,
    val purchaseId: String,
    val subscriptionId: String? = null,
    val purchaseToken: String? = null
)
