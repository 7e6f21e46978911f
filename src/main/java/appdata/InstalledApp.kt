package appdata

/** One launchable installed app of the split-tunnel list. */
data class InstalledApp(@JvmField val packageName: String, @JvmField val appName: String)
