/*
 * Holds one app entry as a package name and appName, with enabled defaulting to true when omitted.
 */
package com.pelnolor.app.core.network

data class BlacklistItemDto(
    val packageName: String,
    val appName    : String,
    val enabled    : Boolean = true
)
