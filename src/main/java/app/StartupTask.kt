package app

import com.pelnolor.app.PelnoLorApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs once after start on the app scope: registers this device for the stored session. A failure doesn't stop the app. */
class StartupTask(private val app: PelnoLorApplication, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing here catches an exception; it goes to whatever scope runs this task.
        app.getContainer().deviceRegistration.registerDeviceWithToken(null)
    }
}
