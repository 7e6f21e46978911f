/*
 * Pairs a status string and hasActive flag with an optional subscription that defaults to null.
 */
package com.pelnolor.app.core.network

data class SubscriptionStatusDto(
    val status: String,
    val hasActive: Boolean,
    val subscription: UserSubscriptionDto? = null
)
