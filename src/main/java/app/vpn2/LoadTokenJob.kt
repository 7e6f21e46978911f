package app.vpn2

import androidx.datastore.preferences.core.edit
import com.pelnolor.app.PelnoLorApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun VpnViewModel.saveSelectedServer(serverId: String) {
    // The cast throws ClassCastException if settings.app is not a PelnoLorApplication.
    DatabaseProvider.get(settings.app as PelnoLorApplication).edit(SaveTokenAction(serverId))
}

/** [saveSelectedServer] as the coroutine block that Java launches: `new LoadTokenJob(vm, id, null)`. */
class LoadTokenJob(
    private val vm: VpnViewModel,
    private val serverId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.saveSelectedServer(serverId)
}
