package app.auth

import com.pelnolor.app.core.network.ApiService
import com.pelnolor.app.core.network.AuthTokensDto
import com.pelnolor.app.core.network.LoginRequest
import com.pelnolor.app.core.network.RefreshRequest
import com.pelnolor.app.core.network.RegisterRequest
import kotlinx.coroutines.flow.first
import storage.TokenStore

/**
 * Signs the user in and out. The tokens that login and register return are kept in [TokenStore];
 * failures come back as a failed Result.
 */
class AuthRepository(
    private val api: ApiService,
    private val tokens: TokenStore,
) {

    /**
     * runCatching turns network and storage failures into a failed Result; tokens are saved only
     * after the call returns.
     */
    suspend fun login(email: String, password: String): Result<Unit> =
        runCatching { save(api.login(LoginRequest(email, password))) }

    suspend fun register(email: String, password: String, name: String?, refCode: String?): Result<Unit> =
        runCatching { save(api.register(RegisterRequest(email, password, name, refCode))) }

    /** A stored access token means a session; the API client refreshes it when it has expired. */
    suspend fun hasSession(): Boolean = !tokens.getAccessToken().isNullOrBlank()

    /** Tells the backend with the refresh token, then clears the tokens even if that call fails. */
    suspend fun logout() {
        // With no refresh token the backend call is skipped; its failure is swallowed, so
        // tokens.clear still runs.
        tokens.clientRefreshToken.first()?.let { runCatching { api.logout(RefreshRequest(it)) } }
        tokens.clear()
    }

    /**
     * Stores both tokens together from one response.
     */
    private suspend fun save(tokensDto: AuthTokensDto) =
        tokens.saveTokens(tokensDto.accessToken, tokensDto.refreshToken)
}
