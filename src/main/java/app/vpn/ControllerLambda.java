/*
 * Packs five unrelated one-argument callbacks into one class, chosen by kind: tunnel state to
 * controller state, connect result to server start, a wrapper around a no-argument callback, and
 * string rendering of collection elements and of map entries. The type of payload depends on kind,
 * and a mismatch fails at the first cast with ClassCastException.
 */
package app.vpn;

import activity.ConnectResult;
import base.Empty;
import app.vpn2.VpnViewModel;

import com.pelnolor.app.core.network.VpnServerDto;
import com.wireguard.android.backend.Tunnel;

import java.util.Map;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ControllerLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object payload;

    public ControllerLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: { // tunnel state -> VpnController.state
                Tunnel.State newState = (Tunnel.State) arg;
                checks.Checks.requireParam(newState, "newState");
                VpnController controller = (VpnController) payload;
                // Ordinal 1, or any ordinal other than 0 and 2, leaves controller.state unchanged,
                // so nothing is written for it.
                switch (newState.ordinal()) {
                    case 0: controller.state.setValue(ConnectionState.DISCONNECTED); break;
                    case 2: controller.state.setValue(ConnectionState.CONNECTED); break;
                    default: break;
                }
                return Empty.INSTANCE;
            }
            case 1: { // ConnectResult callback: on code -1 start the pending or the selected server
                ConnectResult result = (ConnectResult) arg;
                checks.Checks.requireParam(result, "result");
                // Any code other than -1 falls through and does nothing.
                if (result.code == -1) {
                    VpnViewModel viewModel = (VpnViewModel) payload;
                    VpnServerDto pending = viewModel.pendingServer;
                    // A pending server takes priority over the selected one. It is cleared before
                    // startTunnel, so it is used only once.
                    if (pending != null) {
                        viewModel.pendingServer = null;
                        viewModel.startTunnel(pending);
                    } else {
                        VpnServerDto selected = (VpnServerDto) viewModel.selectedServerState.getValue();
                        // If neither a pending nor a selected server is set, nothing starts.
                        if (selected != null) {
                            viewModel.pendingServer = null;
                            viewModel.startTunnel(selected);
                        }
                    }
                }
                return Empty.INSTANCE;
            }
            case 2: { // Boolean callback; the value is ignored
                ((Function0) payload).invoke();
                return Empty.INSTANCE;
            }
            case 3: { // collection element to string
                Object element = arg;
                // The check is by identity, so a collection that contains itself prints a marker
                // instead of recursing into its own toString.
                Object value = element == ((AbstractCollection) payload) ? "(this Collection)" : String.valueOf(element);
                return value;
            }
            // Handles kind 4 and any other unlisted kind.
            default: { // map entry to string
                Map.Entry entry = (Map.Entry) arg;
                checks.Checks.requireParam(entry, "it");
                AbstractMap map = (AbstractMap) payload;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // The same identity check is applied to the key and the value, so a map that holds
                // itself does not recurse.
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                // For example, key "a" with value 1 gives "a=1".
                return sb.toString();
            }
        }
    }
}
