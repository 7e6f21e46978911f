package cache

import app.blacklist.repo.BlacklistEvent

/** Takes the split-tunnel sync results that ServiceStarter passes on, e.g. to show them. */
interface LocalCache {
    /**
     * A suspend function, so an implementation may switch threads or wait without blocking its
     * caller.
     */
    suspend fun onEvent(event: BlacklistEvent)
}
