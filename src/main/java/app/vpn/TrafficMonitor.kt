/*
 * Polls the backend's statistics about once a second while the controller is connected and
 * publishes rx/tx totals and handshake age to statsState. It reads and writes counters kept on
 * VpnController: rxTotal, txTotal, connectedAt, rxRate, txRate, rxLast, txLast and
 * underlyingAppliedAt. These counters drive three watchdog checks: reapplying underlying networks
 * when the handshake is stale, reconnecting on an rx stall, and reconnecting after a minute
 * without activity. Each reconnect is launched in controller.scope, and the loop does not wait for
 * it.
 */
package app.vpn

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Мониторинг трафика и watchdog соединения.
 */
class TrafficMonitor(
  private val scope: CoroutineScope,
  private val controller: VpnController,
) {
  suspend fun run() {
    while (scope.isActive && controller.state.value == ConnectionState.CONNECTED) {
      val stats = runCatching {
        // Any exception from the fetch becomes null, and the loop retries a second later.
        withContext(Dispatchers.IO) { controller.backend.getStatistics(controller.callbacks) }
      }.getOrNull()
      if (stats == null) {
        delay(1000)
        continue
      }

      controller.statsState.value = VpnTraffic(
        stats.totalRx(),
        stats.totalTx(),
        controller.handshakeAgeSeconds(stats),
      )

      // While the controller is busy or has no config, only the published stats are updated and
      // every check below is skipped.
      if (controller.busy || controller.config == null) {
        delay(1000)
        continue
      }

      val rx = stats.totalRx()
      val tx = stats.totalTx()
      val now = System.currentTimeMillis()
      val handshakeSec = controller.handshakeAgeSeconds(stats)
      // свежий handshake (≤150 с) — туннель считается живым
      val fresh = handshakeSec != null && handshakeSec <= 150
      // connectedAt records the last sign of life: a fresh handshake, or any growth in rx or tx.
      if (fresh || rx > controller.rxTotal || tx > controller.txTotal) {
        controller.rxTotal = rx
        controller.txTotal = tx
        controller.connectedAt = now
      }

      // This reapply runs at most once per 15 s after underlyingAppliedAt.
      if (!fresh && now - controller.underlyingAppliedAt > 15_000) {
        Log.w("VpnController", "handshake stale (${handshakeSec}с) — reapply underlying networks")
        controller.applyUnderlyingNetwork()
      }

      // Compares against the previous tick's values. rxLast of 0 means no stall timer is running,
      // so the first stuck tick starts one and records the tx baseline.
      val stuck = tx > controller.txRate && rx <= controller.rxRate
      if (stuck) {
        if (controller.rxLast == 0L) {
          controller.rxLast = now
          controller.txLast = tx
        } else {
          val stallMs = now - controller.rxLast
          val txDelta = tx - controller.txLast
          // tx растёт, а rx нет дольше 20 с — переподключение
          if (stallMs > 20_000 && txDelta >= 512) {
            Log.w(
              "VpnController",
              "rx stall ${stallMs}ms (tx+\$$txDelta, rx=$rx) — reconnect",
            )
            controller.rxLast = 0L
            controller.scope.launch { controller.reconnect() }
            delay(1000)
            continue
          }
        }
      } else {
        controller.rxLast = 0L
      }
      controller.txRate = tx
      controller.rxRate = rx

      // Resetting connectedAt limits this reconnect to about once per minute while the tunnel
      // stays stale.
      if (now - controller.connectedAt > 60_000 && !fresh) {
        controller.connectedAt = now
        Log.w(
          "VpnController",
          "Туннель завис (rx=$rx tx=$tx handshake=${handshakeSec} с) — переподключение",
        )
        controller.scope.launch { controller.reconnect() }
      }

      delay(1000)
    }
  }
}
