/*
 * Loads installed apps, then the server blacklist, and writes both into the shared repository
 * state; loading is cleared on every path.
 */
package app.blacklist.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private val APPS_LOAD_ERROR = "Не удалось получить список приложений"

internal class BlacklistFetcher(
    private val repository: BlacklistRepository
) {
    suspend fun run() {
        // A failed IO fetch sets the error, keeps the old app list and skips the blacklist
        // request.
        val appsResult = runCatching {
            withContext(Dispatchers.IO) { repository.installedApps.fetch() }
        }
        if (appsResult.isFailure) {
            repository.state.update { it.copy(loading = false, error = APPS_LOAD_ERROR) }
            return
        }
        val apps = appsResult.getOrThrow()

        val blackResult = repository.referral.fetchBlacklist()
        // Если блэклист не получен, выбранных приложений нет.
        val selected = blackResult.getOrDefault(emptyList())
            .filter { it.enabled }
            .mapTo(LinkedHashSet()) { it.packageName }

        repository.state.update {
            it.copy(
                apps = apps,
                selectedPackages = selected,
                loading = false
            )
        }
    }
}
