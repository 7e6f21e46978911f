/*
 * Token pair that performRefresh parses from the refresh response JSON.
 */
package com.pelnolor.app.core.network

data class AuthTokensDto(
  val accessToken: String,
  val refreshToken: String,
  val expiresIn: Long,
)
