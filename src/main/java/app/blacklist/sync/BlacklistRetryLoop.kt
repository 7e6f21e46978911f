/*
 * Fetches server groups with retries, writing groups, loading and error into the view model state,
 * and after a success starts one probing pass through BlacklistLoader.
 */
package app.blacklist.sync

import androidx.lifecycle.viewModelScope
import com.pelnolor.app.core.network.ErrorParser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val MAX_RETRIES = 5
private const val RETRY_BACKOFF_MS = 2_000L

// Up to MAX_RETRIES attempts; the backoff delay is only taken while no groups are known.
internal class BlacklistRetryLoop(private val holder: ServersViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Example: with no groups known, five failures each wait 2000 ms, about 10 s in all; once
        // groups exist, failures retry at once without waiting.
        repeat(MAX_RETRIES) {
            holder.repository.fetchServerGroups().fold(
                onSuccess = { groups ->
                    holder.state.update { it.copy(groups = groups, loading = false, error = null) }
                    if (!holder.state.value.measuring) {
                        holder.state.update { it.copy(measuring = true) }
                        holder.viewModelScope.launch { BlacklistLoader(holder).run() }
                    }
                    return
                },
                onFailure = { throwable ->
                    holder.state.update { it.copy(loading = false, error = ErrorParser.message(throwable)) }
                    if (holder.state.value.groups.isEmpty()) {
                        delay(RETRY_BACKOFF_MS)
                        holder.state.update { it.copy(loading = true) }
                    }
                }
            )
        }
        // Reached only when every attempt fails; it clears the loading flag each backoff had set
        // again.
        holder.state.update { it.copy(loading = false) }
    }
}
