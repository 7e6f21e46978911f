/*
 * Debounces blacklist sync: after the wait, a BlacklistMerger starts unless a load is in progress.
 */
package app.blacklist.repo

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val DEBOUNCE_MS = 700L

// Через DEBOUNCE_MS запускает синхронизацию блэклиста, если список сейчас не загружается.
internal class DelayedStatusUpdater(private val repository: BlacklistRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(DEBOUNCE_MS)
        if (repository.state.value.loading) return

        // Launching in viewModelScope lets the upload outlive this coroutine if it is cancelled
        // after the check.
        repository.viewModelScope.launch { BlacklistMerger(repository).run() }
    }
}
