/*
 * Carries a single required publicKey string and no other fields.
 */
package com.pelnolor.app.core.network

data class ConnectPeerRequest(
    val publicKey: String
)
