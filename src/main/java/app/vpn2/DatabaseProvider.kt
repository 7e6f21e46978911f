package app.vpn2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** The app's DataStore of preferences: one instance per file, as a second one on the same file would throw. */
object DatabaseProvider {
    private val stores = HashMap<File, DataStore<Preferences>>()

    /**
     * Synchronized so two threads asking at once can't both create a store for the file.
     */
    @Synchronized
    fun get(app: Context): DataStore<Preferences> {
        // Always the same path, so the map holds one store per files directory.
        val file = File(app.filesDir, "datastore/settings.preferences_pb")
        return stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } }
    }
}
