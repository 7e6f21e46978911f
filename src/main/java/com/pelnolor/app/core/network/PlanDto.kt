package com.pelnolor.app.core.network

import com.google.gson.annotations.SerializedName

/**
 * Plan offer; productId is bound to its serialized name by the SerializedName annotation.
 */
data class PlanDto(
    val id        : String,
    val name      : String,
    @SerializedName("productId")
    val productId : String,
    val priceLabel: String,
    val description: String,
    val durationDays: Int,
    val isActive: Boolean
)
