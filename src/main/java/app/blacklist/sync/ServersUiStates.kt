package app.blacklist.sync

/** Kotlin's named-argument copy of the Java [ServersUiState]. */
internal fun ServersUiState.copy(
    groups: List<*> = this.groups,
    loading: Boolean = this.loading,
    measuring: Boolean = this.measuring,
    error: String? = this.error,
) = ServersUiState(groups, loading, measuring, error)
