package com.pelnolor.app.core.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.vpn.TrafficNotifier
import com.pelnolor.app.PelnoLorApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import probe.ConnectionProber

/**
 * Foreground service started by VpnController while the tunnel is up. It shows the status
 * notification (server, latency, traffic rates), which [TrafficNotifier] refreshes every 2 s and
 * removes, stopping the service, once the VPN is no longer connected.
 */
class VpnStatusService : Service() {
    val latencyProbe = LatencyProbe()
    /**
     * Main dispatcher for the notifier's UI work; SupervisorJob keeps one failed child from
     * cancelling the rest.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var notifier: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val controller = (application as PelnoLorApplication).container.vpnController
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating an existing channel again changes nothing, so this runs on every start.
        nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW))
        // Android stops the app unless a started foreground service shows its notification at once.
        startForeground(NOTIFICATION_ID, buildNotification(controller.configFlow.value?.serverName ?: "VPN", null, 0.0, 0.0))
        // Start commands can come again while running; the check keeps one notifier loop.
        if (notifier == null) notifier = scope.launch { TrafficNotifier(scope, controller, this@VpnStatusService).run() }
        // The system won't recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancels the notifier loop together with the service.
        scope.cancel()
        super.onDestroy()
    }

    /** The status notification: the server as title, then latency and download/upload rates. */
    fun buildNotification(serverName: String, latency: Long?, rxRate: Double, txRate: Double): Notification =
        Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(serverName)
            .setContentText("Пинг: ${latency?.let { "$it мс" } ?: "—"} · ↓ ${rate(rxRate)} · ↑ ${rate(txRate)}")
            .setOngoing(true)
            .build()

    /**
     * Example: 2048.0 gives 2.0 КБ/с, with the default locale's decimal mark.
     */
    private fun rate(bytesPerSecond: Double) = "%.1f КБ/с".format(bytesPerSecond / 1024)

    companion object {
        private const val CHANNEL_ID = "vpn_status"
        const val NOTIFICATION_ID = 2001
    }
}

/** Latency to the connected server, timed as the server list times its pings (a TCP connect). */
class LatencyProbe(private val prober: ConnectionProber = ConnectionProber()) {
    /** Milliseconds, or null when the probe port can't be reached. */
    fun measureWgLatency(host: String, port: Int): Long? = prober.probeServer(host, port, false).tcpPing
}
