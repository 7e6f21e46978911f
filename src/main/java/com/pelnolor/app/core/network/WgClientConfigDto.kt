package com.pelnolor.app.core.network

/**
 * The peer the server created for this client: the tunnel's address, DNS and MTU, and the server's
 * endpoint, key and probe port.
 */
data class WgClientConfigDto(
    val serverId: String,
    val serverName: String,
    val clientIp: String,
    val dns: List<String>,
    val mtu: Int,
    val serverEndpoint: String,
    val endpointPort: Int,
    val serverPublicKey: String,
    val keepalive: Int,
    val probePort: Int
)
