package app.vpn2

import androidx.datastore.preferences.core.edit
import com.pelnolor.app.PelnoLorApplication

suspend fun VpnViewModel.loadToken(token: String) {
    // The cast throws ClassCastException if settings.app is not a PelnoLorApplication.
    DatabaseProvider.get(settings.app as PelnoLorApplication).edit(SaveTokenAction(token))
}
