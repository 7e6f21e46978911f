/*
 * Carries one required, non-null refresh token string.
 */
package com.pelnolor.app.core.network

data class RefreshRequest(val refreshToken: String)
