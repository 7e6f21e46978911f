/*
 * Uploads the current selection as the whole blacklist and reports the outcome through the
 * repository events as a SyncedEvent or a SyncFailedEvent.
 */
package app.blacklist.repo

import com.pelnolor.app.core.network.BlacklistItemDto
import com.pelnolor.app.core.network.ErrorParser

internal class BlacklistMerger(private val repository: BlacklistRepository) {
    suspend fun run() {
        // One snapshot is read, so the selection and the app names come from the same state.
        val state = repository.state.value
        val selected = state.selectedPackages

        // Каждый выбранный пакет отправляется как enabled; имя берётся из
        // списка приложений, а если пакета там нет — само имя пакета.
        val items = selected
            .map { pkg ->
                BlacklistItemDto(
                    packageName = pkg,
                    appName = state.apps.firstOrNull { it.packageName == pkg }?.appName ?: pkg,
                    enabled = true,
                )
            }

        val result2 = repository.referral.updateBlacklist(items)
        // totalCount is the size of the list the server call returns, not of the items sent.
        result2.getOrNull()?.let { stored ->
            repository.events.emit(SyncedEvent(totalCount = stored.size))
        }
        result2.exceptionOrNull()?.let {
            repository.events.emit(SyncFailedEvent(message = ErrorParser.message(it)))
        }
    }
}
