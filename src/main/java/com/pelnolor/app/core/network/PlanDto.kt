package com.pelnolor.app.core.network

import X2.b_2

/**
 * Plan offer; productId is bound to its serialized name by the b_2 annotation.
 */
data class PlanDto(
    val id        : String,
    val name      : String,
    @b_2("productId")
    val productId : String,
    val priceLabel: String,
    val description: String,
    val durationDays: Int,
    val isActive: Boolean
)
