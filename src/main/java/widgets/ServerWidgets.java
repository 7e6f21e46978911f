/*
 * Passes the server, composer and changed flags straight through to ServerCard.show and adds
 * nothing of its own.
 */
package widgets;

import cards.ServerCard;

import com.pelnolor.app.core.network.VpnServerDto;

import runtime.Composer;

/** cards.ServerCard.show under the name ServerCardContent uses. */
public final class ServerWidgets {
    private ServerWidgets() {
    }

    public static void serverTrailing(VpnServerDto server, Composer composer, int changed) {
        ServerCard.show(server, composer, changed);
    }
}
