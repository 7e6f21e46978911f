/*
 * Holds a required device id; the other fields default to platform "android", no fcmToken and
 * notifications enabled, though callers may still pass null for any of them.
 */
package com.pelnolor.app.core.network

data class RegisterDeviceRequest(
    val deviceId: String,
    val platform: String? = "android",
    val fcmToken: String? = null,
    val notificationsEnabled: Boolean? = true
)
