package app.referral.screen;

import H.p_2;

import app.auth.ui.ScreenActionLambda;
import app.ui.account.AccountSections;

/** The referral screen. */
public final class ReferralScreen {
    private ReferralScreen() {
    }

    /**
     * Referral screen: top bar with back, then the code card, the link and counters and the referrals
     * to claim (the body); a spinner while the first load runs, else the error and a retry button.
     */
    public static void show(ReferralViewModel viewModel, kotlin.jvm.functions.Function0 onBack, p_2 composer, int changed) {
        // The group key must stay fixed; the scope closed at the end re-runs show with the same
        // arguments when the state it read changes.
        composer.startRestartGroup(-1934120467);
        // Collected here so the body recomposes on every new ReferralUiState.
        H.d0_2 state = runtime.Effects.collectAsState(viewModel.state, composer);
        material.AppBars.scaffold(P.f_2.b(-1001563254, new ReferralActionsContent(onBack, 1), composer), null,
                P.f_2.b(1356127741, new AccountSections(state, 2, viewModel), composer), composer);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        // Null when nothing read inside the group can change, and then there is nothing to re-run.
        if (scope != null) {
            scope.updateScope(new ScreenActionLambda(changed, 1, viewModel, onBack));
        }
    }
}
