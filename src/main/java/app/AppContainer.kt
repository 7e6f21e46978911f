package app

import app.auth.AuthRepository
import app.coroutine.DeviceRegistration
import app.referral.api.ReferralApi
import app.referral.api.SubscriptionRepository
import app.referral.api.VpnRepository
import app.settings.SettingsStore
import app.vpn.VpnController
import app.vpn2.DatabaseProvider
import com.pelnolor.app.PelnoLorApplication
import com.pelnolor.app.core.network.ApiClient
import probe.ConnectionProber
import storage.TokenStore

/**
 * The app's object graph, built once by the Application; the screens take it as their session.
 * The backend's address comes from the system property `pelnolor.api.url`, else ApiClient's default;
 * the payment page from `pelnolor.checkout.url`, else the API's `checkout` page.
 */
class AppContainer(val app: PelnoLorApplication) {
    /**
     * Properties are built in declaration order, so tokenStore exists before apiClient and the
     * repositories that take it.
     */
    val tokenStore = TokenStore(DatabaseProvider.get(app))
    val settings = SettingsStore(app)
    val apiClient = System.getProperty("pelnolor.api.url")?.let { ApiClient(tokenStore, it) } ?: ApiClient(tokenStore)
    val api = apiClient.api
    val authRepository = AuthRepository(api, tokenStore)
    val referralApi = ReferralApi(api)
    val subscriptionRepository =
        SubscriptionRepository(api, app, System.getProperty("pelnolor.checkout.url") ?: "${apiClient.apiUrl}checkout")
    val vpnRepository = VpnRepository(api, settings, ConnectionProber())
    val vpnController = VpnController(app)
    /**
     * Shares the same tokenStore and settings as the repositories above, so both see one session.
     */
    val deviceRegistration = DeviceRegistration(app, api, tokenStore, settings)

    /** The synchronous start step, on the main thread: Firebase must be set up there. */
    @JvmField val startup = Runnable { deviceRegistration.initializeSdk() }
}
