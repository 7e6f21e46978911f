/*
 * Builds the subscription screen. It collects the view model's ui state and keeps one remembered
 * snackbar host. It starts an effect that feeds the view model's messages into that host. It then
 * hands the top bar, snackbar host and body to the app scaffold.
 */
package app.billing;

import H.d0_2;
import H.p_2;

import androidx.compose.material3.SnackbarHostState;

import app.auth.ui.ScreenActionLambda;
import app.referral.screen.ReferralActionsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The subscription screen. */
public final class SubscriptionScreen {
    private SubscriptionScreen() {
    }

    /**
     * Subscription screen: top bar with back, then the status, plans, restore and support (the
     * body). The view model's one-off messages show in the snackbar.
     */
    public static void show(SubscriptionViewModel viewModel, Function0 onBack, p_2 composer, int changed) {
        composer.startRestartGroup(-1393166162);
        // The body reads this state, so each new uiState value redraws it.
        d0_2 state = runtime.Effects.collectAsState(viewModel.uiState, composer);
        composer.startReplaceGroup(-1601385546);
        Object remembered = composer.rememberedValue();
        // The slot is empty only on the first composition, so later recompositions reuse the same
        // SnackbarHostState and the effect keeps showing into it.
        if (remembered == runtime.RememberSlots.EMPTY) {
            remembered = new SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
        composer.endGroup(false);
        // Keyed on the view model: the effect starts once and restarts only if a different view
        // model is passed in.
        runtime.Effects.launchedEffect(viewModel, new EmitLoadingState(viewModel, snackbarHostState, null), composer);
        // Ignores hostChanged and casts the raw composer argument to the composer type the host
        // expects.
        Function2<Object, Object, Unit> snackbarHost = (hostComposer, hostChanged) -> {
            snackbarHostState.host((p_2) hostComposer);
            return Unit.INSTANCE;
        };
        material.AppBars.scaffold(P.f_2.b(-1264524706, new ReferralActionsContent(onBack, 5), composer), snackbarHost,
                P.f_2.b(1727564491, new SubscriptionScreenContent(state, viewModel), composer), composer);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the lambda the scope runs to redraw this screen, carrying changed, the
            // view model and onBack.
            scope.updateScope(new ScreenActionLambda(changed, 3, viewModel, onBack));
        }
    }
}
