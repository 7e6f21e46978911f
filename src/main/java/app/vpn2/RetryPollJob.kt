/*
 * Polls subscription status up to five times, 2 s apart, and stores the first success. Failures
 * leave the status unchanged.
 */
package app.vpn2

import kotlinx.coroutines.delay

suspend fun VpnViewModel.retryPoll() {
    var retries = 5
    while (retries > 0) {
        val result = subscriptionRepository.fetchStatus()
        if (result.isSuccess) {
            subscriptionStatus.value = result.getOrNull()
            return
        }
        delay(timeMillis = 2000)
        retries -= 1
    }
}
