package app.settings

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.vpn2.DatabaseProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's settings: the selected server, the WireGuard key pair and the push preference. */
class SettingsStore(val app: Context) {
    /**
     * Taken from DatabaseProvider so several SettingsStore instances share one DataStore for the
     * file.
     */
    private val dataStore = DatabaseProvider.get(app)

    /** The id of the selected server, or null. */
    val store: Flow<String?> = dataStore.data.map { it[SELECTED_SERVER] }

    /** The stored key pair in base64, private key first. */
    suspend fun loadKeys(): Pair<String, String>? {
        // One snapshot, so both halves come from the same stored state.
        val prefs = dataStore.data.first()
        // Null unless both keys are stored.
        val private = prefs[PRIVATE_KEY] ?: return null
        val public = prefs[PUBLIC_KEY] ?: return null
        return private to public
    }

    suspend fun saveKeys(privateB64: String, publicB64: String) {
        // Both keys are written in one edit, so a reader never sees one without the other.
        dataStore.edit { it[PRIVATE_KEY] = privateB64; it[PUBLIC_KEY] = publicB64 }
    }

    /**
     * Push counts as enabled until false is stored.
     */
    suspend fun isPushEnabled(): Boolean = dataStore.data.first()[PUSH_ENABLED] ?: true

    companion object {
        /**
         * Public so SaveTokenAction can write it.
         */
        val SELECTED_SERVER = stringPreferencesKey("selected_server_id")
        private val PRIVATE_KEY = stringPreferencesKey("wg_private_key")
        private val PUBLIC_KEY = stringPreferencesKey("wg_public_key")
        private val PUSH_ENABLED = booleanPreferencesKey("push_enabled")
    }
}
