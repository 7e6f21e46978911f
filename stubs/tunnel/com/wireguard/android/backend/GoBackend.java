/*
 * Stand-in for the tunnel library's GoBackend, the tunnel device. The library's own GoBackend needs
 * the native wireguard-go and a kernel tunnel, so the build leaves it out of the unpacked AAR; the
 * rest of the library (Config, keys, Tunnel, Statistics) is the real one. Like the original, it
 * runs one tunnel at a time, refuses to bring one up without VPN consent or a config, and reports
 * each change to the tunnel. While a tunnel is up its traffic counters grow with time and each
 * peer's handshake is renewed every two minutes.
 */
package com.wireguard.android.backend;

import android.content.Context;
import android.net.Network;
import com.wireguard.android.backend.BackendException.Reason;
import com.wireguard.config.Config;
import com.wireguard.config.Peer;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public final class GoBackend implements Backend {
    /** The running VpnService, as the original holds it; the app reads it by reflection. */
    private static CompletableFuture<android.net.VpnService> vpnService = new CompletableFuture<>();

    private final Context context;
    private Tunnel currentTunnel;
    private Config currentConfig;
    private long upSince;

    public GoBackend(Context context) {
        this.context = context;
    }

    /** The tunnel device is a stand-in with no traffic of its own, so there is nothing to bind to the network. */
    public static void rebindUnderlying(Network network) {
    }

    @Override
    public synchronized Set<String> getRunningTunnelNames() {
        return currentTunnel == null ? Collections.emptySet() : Collections.singleton(currentTunnel.getName());
    }

    @Override
    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return tunnel == currentTunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    @Override
    public synchronized Statistics getStatistics(Tunnel tunnel) {
        Statistics stats = new Statistics();
        if (tunnel != currentTunnel || currentConfig == null) return stats;
        long now = System.currentTimeMillis();
        long upMillis = now - upSince;
        // The handshake (148 bytes out, 92 back), then about 3 KB/s in and 1 KB/s out.
        long rx = 92 + upMillis * 3, tx = 148 + upMillis;
        long handshake = upSince + upMillis / 120_000 * 120_000;
        for (Peer peer : currentConfig.getPeers()) stats.add(peer.getPublicKey(), rx, tx, handshake);
        return stats;
    }

    /** The config the tunnel runs with, or null while it is down. */
    public synchronized Config getConfig(Tunnel tunnel) {
        return tunnel == currentTunnel ? currentConfig : null;
    }

    @Override
    public String getVersion() {
        // A fixed string, while the library's GoBackend reports the wireguard-go version.
        return "stand-in";
    }

    @Override
    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) {
        Tunnel.State original = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) state = original == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        if (state == original && tunnel == currentTunnel && config == currentConfig) return original;
        if (state == Tunnel.State.UP) {
            if (config == null) throw unchecked(new BackendException(Reason.TUNNEL_MISSING_CONFIG));
            if (android.net.VpnService.prepare(context) != null) throw unchecked(new BackendException(Reason.VPN_NOT_AUTHORIZED));
            if (currentTunnel != null) down(currentTunnel);
            currentTunnel = tunnel;
            currentConfig = config;
            upSince = System.currentTimeMillis();
            // Built here rather than started by the system, while the library completes it from
            // the running service.
            if (!vpnService.isDone()) vpnService.complete(new VpnService());
            tunnel.onStateChange(Tunnel.State.UP);
        } else if (tunnel == currentTunnel) {
            down(tunnel);
        }
        return getState(tunnel);
    }

    private void down(Tunnel tunnel) {
        currentTunnel = null;
        currentConfig = null;
        vpnService = new CompletableFuture<>();
        tunnel.onStateChange(Tunnel.State.DOWN);
    }

    /** Throws the library's checked BackendException from setState, which declares none. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException unchecked(Throwable e) throws E {
        throw (E) e;
    }

    /** The VpnService the tunnel runs in (named in the manifest). */
    public static class VpnService extends android.net.VpnService {
    }
}
