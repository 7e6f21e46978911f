package app.vpn2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** The app's one DataStore of preferences: a second instance on the same file would throw. */
object DatabaseProvider {
    private var store: DataStore<Preferences>? = null

    @Synchronized
    fun get(app: Context): DataStore<Preferences> = store ?: PreferenceDataStoreFactory.create {
        File(app.filesDir, "datastore/settings.preferences_pb")
    }.also { store = it }
}
