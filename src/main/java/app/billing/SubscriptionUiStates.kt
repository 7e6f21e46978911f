package app.billing

/** Kotlin's named-argument copy of the Java [SubscriptionUiState]. */
fun SubscriptionUiState.copy(
    plans: List<*> = this.plans,
    status: com.pelnolor.app.core.network.SubscriptionStatusDto? = this.status,
    busy: Boolean = this.busy,
    restoring: Boolean = this.restoring,
    error: String? = this.error,
) = SubscriptionUiState(plans, status, busy, restoring, error)
