package app.blacklist.repo

import appdata.InstalledApp

/** The split-tunnel list: the launchable apps and the package names chosen to bypass the VPN. */
data class BlacklistState(
    @JvmField val apps: List<InstalledApp> = emptyList(),
    @JvmField val selectedPackages: Set<String> = emptySet(),
    @JvmField val loading: Boolean = true,
    @JvmField val error: String? = null,
) {
    companion object {
        /** Java's copy: each set mask bit keeps the existing field, 1 apps, 2 selection, 4 loading, 8 error. */
        @JvmStatic
        fun copy(state: BlacklistState, apps: List<InstalledApp>?, selectedPackages: Set<String>?, loading: Boolean, error: String?, mask: Int) =
            BlacklistState(
                if (mask and 1 != 0) state.apps else apps!!,
                if (mask and 2 != 0) state.selectedPackages else selectedPackages!!,
                if (mask and 4 != 0) state.loading else loading,
                if (mask and 8 != 0) state.error else error,
            )
    }
}

/** The result of one blacklist sync, for the screen. */
sealed interface BlacklistEvent

data class SyncedEvent(val totalCount: Int) : BlacklistEvent

data class SyncFailedEvent(val message: String) : BlacklistEvent
