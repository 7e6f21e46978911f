package app.vpn

import kotlinx.coroutines.delay

/**
 * Три раза с паузой 2.5 с переприменяет underlying-сети,
 * пока при Connected нет данных о handshake.
 */
class HandshakeWatchdog(
    private val controller: VpnController,
) {
    /**
     * Makes three checks 2.5 s apart, about 7.5 s in all. It re-applies only while connected with
     * no handshake seen yet.
     */
    suspend fun run() {
        repeat(3) {
            delay(2500)
            if (controller.state.value == ConnectionState.CONNECTED &&
                controller.statsFlow.value.handshakeSecAgo == null
            ) {
                controller.applyUnderlyingNetwork()
            }
        }
    }
}
