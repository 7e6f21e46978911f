/*
 * Builds the split-tunnelling screen. It collects the repository's state for the body and
 * remembers one snackbar host. It launches ShowSyncResults, which turns each sync event into a
 * snackbar, either the saved-app count or the failure message. Then it passes the top bar, host
 * and body to the scaffold.
 */
package app.blacklist.repo;

import H.d0_2;
import H.p_2;

import androidx.compose.material3.SnackbarHostState;

import app.auth.ui.ScreenActionLambda;
import app.referral.screen.ReferralActionsContent;
import app.ui.account.AccountSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The split-tunnelling screen. */
public final class SplitTunnelScreen {
    private SplitTunnelScreen() {
    }

    /**
     * Split tunnelling: top bar with back, the hint and the apps with their switches (the body); each
     * sync of the selection shows its result in the snackbar.
     */
    public static void show(BlacklistRepository repository, Function0 onBack, p_2 composer, int changed) {
        composer.startRestartGroup(-1490318470);
        // The body receives this state, so toggles and loading updates redraw the app list.
        d0_2 state = runtime.Effects.collectAsState(repository.state, composer);
        composer.startReplaceGroup(-1520623617);
        Object remembered = composer.rememberedValue();
        // Creates the SnackbarHostState only on first composition and then reuses it, so the
        // snackbar survives recomposition.
        if (remembered == runtime.RememberSlots.EMPTY) {
            remembered = new SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
        composer.endGroup(false);
        // Keyed on the repository: one collector runs for as long as the same repository stays on
        // screen.
        runtime.Effects.launchedEffect(repository, new ShowSyncResults(repository, snackbarHostState, null), composer);
        // The hostChanged argument is unused; the composer is cast before drawing the host.
        Function2<Object, Object, Unit> snackbarHost = (hostComposer, hostChanged) -> {
            snackbarHostState.host((p_2) hostComposer);
            return Unit.INSTANCE;
        };
        material.AppBars.scaffold(P.f_2.b(583526343, new ReferralActionsContent(onBack, 3), composer), snackbarHost,
                P.f_2.b(-1862386538, new AccountSections(state, 4, repository), composer), composer);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block for this screen keeps changed, the repository and onBack.
            scope.updateScope(new ScreenActionLambda(changed, 2, repository, onBack));
        }
    }
}
