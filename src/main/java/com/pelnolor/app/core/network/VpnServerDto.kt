/*
 * Describes one VPN server: its location with flag emoji, an IPv4 address with separate endpoint
 * and probe ports, a load figure and status; only pingMs is optional.
 */
package com.pelnolor.app.core.network

data class VpnServerDto(
    val id: String,
    val name: String,
    val country: String,
    val countryCode: String,
    val city: String,
    val flagEmoji: String,
    val ipv4: String,
    val endpointPort: Int,
    val probePort: Int,
    val load: Int,
    val status: ServerStatusDto,
    val pingMs: Long? = null
)
