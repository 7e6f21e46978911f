package app.vpn

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import com.pelnolor.app.core.vpn.VpnStatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Пока VPN подключён, раз в 2 секунды пересчитывает скорость трафика
 * и задержку до сервера и обновляет уведомление [VpnStatusService].
 * Если VPN больше не подключён, убирает уведомление и останавливает сервис.
 */
class TrafficNotifier(
    private val scope: CoroutineScope,
    private val vpnManager: VpnController,
    private val statusService: VpnStatusService,
) {

    /** Снимок трафика прошлого опроса - нужен чтобы считать дельту скорости. */
    private var rxBytes: Long = 0
    private var txBytes: Long = 0
    private var lastSampleTime: Long = 0
    private var firstSample: Boolean = true

    /** Текущие значения после последнего опроса. */
    private var rxRate: Double = 0.0
    private var txRate: Double = 0.0

    suspend fun run() {
        // Seeds the clock so the first interval is measured from start; the first rate is still
        // forced to zero because the byte snapshot starts at 0.
        lastSampleTime = System.currentTimeMillis()
        while (scope.isActive) {
            val config = vpnManager.configFlow.value
            val state = vpnManager.stateFlow.value
            // Losing either the connection or the config ends the loop for good: the notification
            // is removed, the service stops and no further samples are taken.
            if (state != ConnectionState.CONNECTED || config == null) {
                statusService.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                statusService.stopSelf()
                break
            }

            val now = System.currentTimeMillis()
            val traffic = vpnManager.statsFlow.value
            // На первом замере и при нулевом интервале скорость считается нулевой
            val dt = (now - lastSampleTime) / 1000.0
            // Rate is bytes per second over the real elapsed time, e.g. 3,000,000 new bytes over
            // 2.0 s gives 1,500,000.
            rxRate = if (!firstSample && dt > 0) (traffic.rxBytes - rxBytes).toDouble() / dt else 0.0
            txRate = if (!firstSample && dt > 0) (traffic.txBytes - txBytes).toDouble() / dt else 0.0
            rxBytes = traffic.rxBytes
            txBytes = traffic.txBytes
            lastSampleTime = now

            // Измеряем реальную задержку до туннельного эндпоинта
            val latency = withContext(Dispatchers.IO) {
                statusService.latencyProbe.measureWgLatency(config.serverEndpoint, config.probePort)
            }

            val serverName = config.serverName
            val notification = statusService.buildNotification(serverName, latency, rxRate, txRate)
            val nm = statusService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Reusing the same id replaces the previous notification; failures are swallowed so
            // one bad update does not stop sampling.
            try { nm.notify(VpnStatusService.NOTIFICATION_ID, notification) } catch (_: Throwable) {}

            // Cleared only after a full pass, so the second sample is the first with a real delta.
            firstSample = false
            delay(2000L)
        }
    }

}
