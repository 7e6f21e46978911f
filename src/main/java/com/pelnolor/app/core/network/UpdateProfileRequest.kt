/*
 * Carries a required name and an optional avatarUrl that defaults to null.
 */
package com.pelnolor.app.core.network

data class UpdateProfileRequest(val name: String, val avatarUrl: String? = null)
