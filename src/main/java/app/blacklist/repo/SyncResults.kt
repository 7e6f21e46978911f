package app.blacklist.repo

import androidx.compose.material3.SnackbarHostState
import cache.LocalCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The split screen's LocalCache: each sync result as a snackbar message. */
class SnackbarCache(private val snackbar: SnackbarHostState) : LocalCache {
    /**
     * The when is exhaustive over the sealed interface, so a new event type must add its message
     * here to compile.
     */
    override suspend fun onEvent(event: BlacklistEvent) = snackbar.showSnackbar(
        when (event) {
            is SyncedEvent -> "Сохранено приложений: ${event.totalCount}"
            is SyncFailedEvent -> event.message
        }
    )
}

/** The split screen's effect, as Java builds it: ServiceStarter passing the sync results to the snackbar. */
class ShowSyncResults(
    private val repository: BlacklistRepository,
    private val snackbar: SnackbarHostState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call wraps the same remembered host in a new SnackbarCache.
     */
    override suspend fun invoke(scope: CoroutineScope) = ServiceStarter(repository, SnackbarCache(snackbar)).run()
}
