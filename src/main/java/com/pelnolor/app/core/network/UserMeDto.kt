/*
 * Carries a user's account record; only id and email must be supplied, every other field has a
 * default.
 */
package com.pelnolor.app.core.network

/**
 * hasActiveSubscription is its own field, false by default, and is not computed from subscription.
 */
data class UserMeDto(
    val id: String,
    val email: String,
    val name: String? = null,
    val avatarUrl: String? = null,
    val createdAt: String? = null,
    val subscription: UserSubscriptionDto? = null,
    val hasActiveSubscription: Boolean = false
)
