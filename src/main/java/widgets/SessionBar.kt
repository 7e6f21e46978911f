package widgets

import app.AppContainer
import app.screens.ScreenBuilder
import app.screens.SessionEventCollector
import compose.Composer
import navigation.NavController
import runtime.launchedEffect

/**
 * The app's root: the NavController, the session events that send the user back to login, and the
 * NavHost with the app's routes, starting at login.
 */
object SessionBar {
    @JvmStatic
    fun show(appSession: AppContainer, composer: Composer, changed: Int) {
        val navController = NavController.remember(composer)
        // Keyed on navController: collection starts once and restarts only if the controller
        // changes.
        launchedEffect(navController, {
            appSession.apiClient.sessionEvents.collect(SessionEventCollector(navController))
        }, composer)
        // "login" is the start route, so every fresh composition opens login first.
        NavController.navHost(navController, "login", ScreenBuilder(appSession, 0, navController), composer)
    }
}
