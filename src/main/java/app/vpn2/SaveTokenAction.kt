package app.vpn2

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore

/** Stores the id of the selected server. */
class SaveTokenAction(private val serverId: String) : suspend (MutablePreferences) -> Unit {
    /**
     * Runs inside a DataStore edit and replaces any earlier selection.
     */
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[SettingsStore.SELECTED_SERVER] = serverId
    }
}
