/*
 * Registers this device's push token with the backend. fetchFcmToken sets up Firebase through
 * initializeSdk, then awaits the messaging token. registerDeviceWithToken runs only when a
 * non-blank access token is stored. It fills a missing token from fetchFcmToken and a missing push
 * flag from settings, then sends the Android id.
 */
package app.coroutine

import android.provider.Settings
import com.pelnolor.app.PelnoLorApplication
import com.pelnolor.app.core.network.ApiService
import com.pelnolor.app.core.network.RegisterDeviceRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import app.settings.SettingsStore
import storage.TokenStore
import util.awaitResult

class DeviceRegistration(
    private val application: PelnoLorApplication,
    private val api: ApiService,
    private val tokenStore: TokenStore,
    private val settings: SettingsStore
) {
    // Firebase is only used when both of its credentials are non-blank
    private val credentialsValid = !"".isBlank() && !"".isBlank()

    fun initializeSdk() {
        if (!credentialsValid) {
            return
        }

        // Stops here when an app already exists, so repeated calls never initialize a second
        // default app.
        if (FirebaseApp.getApps(application).isNotEmpty()) {
            return
        }

        val options = FirebaseOptions.Builder()
            .setApplicationId("")
            .setApiKey("")
            .setGcmSenderId("")
            .setProjectId("")
            .build()

        FirebaseApp.initializeApp(application, options)
    }

    /**
     * JvmName renames the method only for Java callers; Kotlin callers still use fetchFcmToken.
     */
    @JvmName("runStep")
    suspend fun fetchFcmToken(): String? {
        if (!credentialsValid) {
            return null
        }
        initializeSdk()
        // Thrown and failed token results both become null, so registration can still proceed
        // without a token.
        return runCatching {
            FirebaseMessaging.getInstance().token.awaitResult().getOrNull()
        }.getOrNull()
    }

    @JvmName("wrappedCall")
    suspend fun registerDeviceWithToken(fcmToken: String?, enabled: Boolean? = null): Result<Unit> {
        // With no stored session, nothing is sent and success is reported.
        val accessToken = tokenStore.getAccessToken() ?: return Result.success(Unit)
        if (accessToken.isBlank()) {
            return Result.success(Unit)
        }

        // Errors from fetching or the API call are returned as a failed Result instead of thrown.
        return runCatching {
            val latestToken = fcmToken ?: fetchFcmToken()
            val enablePush = enabled ?: settings.isPushEnabled()

            // When ANDROID_ID is null, a hex timestamp id is built instead, e.g. 255 ms gives
            // "device-ff", so it changes on every call.
            val androidId = Settings.Secure.getString(
                application.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: "device-${System.currentTimeMillis().toString(16)}"

            api.registerDevice(
                RegisterDeviceRequest(
                    androidId,
                    "android",
                    latestToken,
                    enablePush
                )
            )
        }
    }
}
