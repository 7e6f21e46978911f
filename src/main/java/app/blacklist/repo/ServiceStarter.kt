/*
 * Forwards every repository event to the local cache for as long as the events flow runs.
 */
package app.blacklist.repo

import cache.LocalCache

internal class ServiceStarter(private val repository: BlacklistRepository, private val cache: LocalCache) {
    suspend fun run() {
        repository.events.collect { event -> cache.onEvent(event) }
    }
}
