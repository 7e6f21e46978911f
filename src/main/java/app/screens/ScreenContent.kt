/*
 * Renders one navigation destination, picked by kind, as a route's content lambda. Each screen's
 * view models come from a ViewModelProvider scoped to the back stack entry, so they persist across
 * recompositions and live as long as that entry. The factory lambdas read their dependencies from
 * the shared container. Every callback is a NavigateLambda on the same controller, each with its
 * own number.
 */
package app.screens

import account.AccountViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import animation.ContentScope
import app.AppContainer
import app.auth.ui.AuthViewModel
import app.auth.ui.LoginScreen
import app.billing.SubscriptionScreen
import app.billing.SubscriptionViewModel
import app.blacklist.repo.BlacklistRepository
import app.blacklist.repo.SplitTunnelScreen
import app.blacklist.sync.ServersViewModel
import app.referral.screen.ReferralScreen
import app.referral.screen.ReferralViewModel
import app.vpn2.VpnViewModel
import H.p_2
import navigation.BackStackEntry
import navigation.NavController

/**
 * The content of one route: builds the route's view models (kept by its back stack entry) and
 * callbacks, and shows its screen. Kinds 0 login, 1 main, 2 subscription, 3 referral, 4 split.
 */
class ScreenContent(
    private val session: AppContainer,
    private val navController: NavController,
    private val kind: Int,
) : Function4<ContentScope, BackStackEntry, p_2, Int, Unit> {
    /**
     * Same as the primary constructor, with the first two arguments in the other order.
     */
    constructor(navController: NavController, session: AppContainer, kind: Int) : this(session, navController, kind)

    override fun invoke(scope: ContentScope, entry: BackStackEntry, composer: p_2, changed: Int) {
        // Any kind above 3, or below 0, falls to the split tunnel screen.
        when (kind) {
            0 -> LoginScreen.show(entry.viewModel { AuthViewModel(session.authRepository, session.settings) }, NavigateLambda(navController, 0), composer, 0)
            // The four NavigateLambdas follow the order of MainScreen.show's parameters:
            // subscription, split tunnelling, referral, logout.
            1 -> MainScreen.show(
                entry.viewModel { VpnViewModel(session.vpnRepository, session.referralApi, session.subscriptionRepository, session.settings, session.vpnController) },
                entry.viewModel { ServersViewModel(session.vpnRepository) },
                entry.viewModel { AccountViewModel(session.referralApi, session.authRepository) },
                NavigateLambda(navController, 1), NavigateLambda(navController, 2), NavigateLambda(navController, 3), NavigateLambda(navController, 4), composer,
            )
            2 -> SubscriptionScreen.show(entry.viewModel { SubscriptionViewModel(session.subscriptionRepository) }, NavigateLambda(navController, 5), composer, 0)
            3 -> ReferralScreen.show(entry.viewModel { ReferralViewModel(session.referralApi) }, NavigateLambda(navController, 6), composer, 0)
            else -> SplitTunnelScreen.show(entry.viewModel { BlacklistRepository(session.app, session.referralApi) }, NavigateLambda(navController, 7), composer, 0)
        }
    }

    /**
     * The create lambda runs only when the entry's store holds no view model of class T yet; later
     * calls return the stored one, keyed by T's class.
     */
    private inline fun <reified T : ViewModel> BackStackEntry.viewModel(crossinline create: () -> T): T =
        ViewModelProvider.create(this, viewModelFactory { initializer { create() } })[T::class]
}
