/*
 * Groups a list of VpnServerDto entries under one country, with its country code and flag emoji.
 */
package com.pelnolor.app.core.network

data class ServerGroupDto(
    val country: String,
    val countryCode: String,
    val flagEmoji: String,
    val servers: List<VpnServerDto>
)
