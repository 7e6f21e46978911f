/*
 * Fetches probed server groups into the view model state and clears measuring either way; a
 * failure keeps the previous groups.
 */
package app.blacklist.sync

import kotlinx.coroutines.flow.update

internal class BlacklistLoader(private val holder: ServersViewModel) {

    suspend fun run() {
        holder.repository.fetchProbedServerGroups().fold(
            onSuccess = { groups ->
                holder.state.update {
                    it.copy(groups = groups, measuring = false)
                }
            },
            onFailure = {
                holder.state.update { it.copy(measuring = false) }
            }
        )
    }
}
