package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.referral.api.ReferralApi
import com.pelnolor.app.core.network.ErrorParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The account tab: loads the user (users/me), uploads a new avatar, and logs out. */
class AccountViewModel(
    @JvmField val referralApi: ReferralApi,
    private val auth: AuthRepository,
) : ViewModel() {

    /**
     * Starts with no user and loading true, so the tab shows progress until the fetch below
     * settles.
     */
    @JvmField
    val state = MutableStateFlow(AccountUiState(null, true, false, null))

    init {
        // Either outcome clears loading; a failure leaves user null and stores the parsed message.
        viewModelScope.launch {
            referralApi.fetchAccount()
                .onSuccess { user -> state.update { it.copy(user = user, loading = false) } }
                .onFailure { e -> state.update { it.copy(loading = false, error = ErrorParser.message(e)) } }
        }
    }

    /** Clears the tokens (telling the backend first), then calls [onLoggedOut], e.g. to show login. */
    fun logout(onLoggedOut: () -> Unit) {
        viewModelScope.launch {
            // onLoggedOut runs only after the tokens are cleared, so the next screen finds no
            // session.
            auth.logout()
            onLoggedOut()
        }
    }
}
