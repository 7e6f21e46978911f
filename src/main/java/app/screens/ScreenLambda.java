/*
 * Adapts three composable calls to Compose's two-argument lambda shape, with kind choosing one:
 * the session bar for an app container, a server card for a server, or a host that renders another
 * compose lambda. Each branch casts the first argument to the Composer, reads but does not use the
 * integer, and passes the stored changed flags with their lowest bit set, after updating them
 * through RecomposeUtils.
 */
package app.screens;

import compose.Composer;
import compose.RecomposeUtils;

import widgets.SessionBar;

import cards.ServerCard;

import host.ComposeHost;

import lambdas.ComposeLambda;

import app.AppContainer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.pelnolor.app.core.network.VpnServerDto;

public final class ScreenLambda implements Function2 {
    public final int kind;
    /**
     * Cast per kind to an app container, a server or a compose lambda; a mismatch throws
     * ClassCastException when the lambda is invoked.
     */
    public final Object arg;
    /**
     * Captured once at construction and reused, with bit 1 set, on every invocation.
     */
    public final int changedFlags;

    public ScreenLambda(int changedFlags, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                Composer composer = ((Composer) obj);
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                SessionBar.show((AppContainer) arg, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = ((Composer) obj);
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags1 = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                ServerCard.show((VpnServerDto) arg, composer1, iUpdateChangedFlags1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                ComposeHost.render((ComposeLambda) arg, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
