package A3;

import H.p_2;

import app.auth.ui.ScreenActionLambda;
import app.ui.account.AccountSections;

/**
 * The app's members of this class: k is the referral screen, o is the title and subtitle card.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Referral screen: top bar with back, then the code card, the link and counters and the referrals
     * to claim (the body); a spinner while the first load runs, else the error and a retry button.
     */
    public static void k(app.referral.screen.ReferralViewModel viewModel, kotlin.jvm.functions.Function0 onBack, p_2 composer, int changed) {
        composer.startRestartGroup(-1934120467);
        H.d0_2 state = runtime.Effects.collectAsState(viewModel.state, composer);
        material.AppBars.scaffold(P.f_2.b(-1001563254, new app.referral.screen.ReferralActionsContent(onBack, 1), composer), null,
                P.f_2.b(1356127741, new AccountSections(state, 2, viewModel), composer), composer);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenActionLambda(changed, 1, viewModel, onBack));
        }
    }

    /** A full-width card with the title centred in the accent colour and the subtitle below. */
    public static void o(String title, String subtitle, p_2 composer, int changed) {
        composer.startRestartGroup(1573325867);
        E.I0_2.b(androidx.compose.foundation.layout.c_2.a, null, null, null, null,
                P.f_2.b(-812432381, new AccountSections(title, 3, subtitle), composer), composer, 196614);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenActionLambda(changed, 4, title, subtitle));
        }
    }
}
