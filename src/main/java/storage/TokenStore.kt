/*
 * Keeps one access token and one refresh token under two string keys in a preferences DataStore.
 * saveTokens writes both in one edit and clear removes both in one edit. getAccessToken reads a
 * single snapshot, while clientRefreshToken keeps emitting the refresh token as it changes.
 */
package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The access and refresh tokens, kept in the app's DataStore preferences. */
class TokenStore(private val dataStore: DataStore<Preferences>) {
    private val accessKey = stringPreferencesKey("access_token")
    private val refreshKey = stringPreferencesKey("refresh_token")

    /**
     * Emits null while no refresh token is stored, for example after clear.
     */
    val clientRefreshToken: Flow<String?> = dataStore.data.map { it[refreshKey] }

    suspend fun getAccessToken(): String? = dataStore.data.first()[accessKey]

    suspend fun saveTokens(accessToken: String, refreshToken: String) {
        dataStore.edit { it[accessKey] = accessToken; it[refreshKey] = refreshToken }
    }

    suspend fun clear() {
        dataStore.edit { it.remove(accessKey); it.remove(refreshKey) }
    }
}
