package j0;

import H.d0_2;
import H.p_2;

import app.auth.ui.AuthScreenLambda;
import app.auth.ui.AuthViewModel;
import app.auth.ui.ScreenActionLambda;
import app.auth.ui.VisibilityLambda;

import kotlin.jvm.functions.Function0;

/**
 * Screen composables of the app's routes; b is the login screen, d the split-tunnel screen.
 */
public final class ComposableRoutesKt {
    private ComposableRoutesKt() {
    }

    /**
     * Login and registration form. Once the view model's signed-in flag (busy) turns true, the
     * effect calls onLoggedIn.
     */
    public static void b(AuthViewModel viewModel, Function0 onLoggedIn, p_2 composer, int changed) {
        composer.startRestartGroup(-1146410137);
        d0_2 state = runtime.Effects.collectAsState(viewModel.state, composer);
        d0_2 signedIn = runtime.Effects.collectAsState(viewModel.busy, composer);
        // Keyed on the flag, so the effect runs again when it changes.
        runtime.Effects.launchedEffect(signedIn.getValue(), new VisibilityLambda(onLoggedIn, signedIn, null), composer);
        new AuthScreenLambda(viewModel, state, 1).invoke(composer, 0);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenActionLambda(changed, 0, viewModel, onLoggedIn));
        }
    }

    /**
     * Split tunnelling: top bar with back, the hint and the apps with their switches (the body); each
     * sync of the selection shows its result in the snackbar.
     */
    public static void d(app.blacklist.repo.BlacklistRepository repository, Function0 onBack, p_2 composer, int changed) {
        composer.startRestartGroup(-1490318470);
        d0_2 state = runtime.Effects.collectAsState(repository.state, composer);
        composer.startReplaceGroup(-1520623617);
        Object remembered = composer.rememberedValue();
        if (remembered == runtime.RememberSlots.EMPTY) {
            remembered = new androidx.compose.material3.SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.material3.SnackbarHostState snackbarHostState = (androidx.compose.material3.SnackbarHostState) remembered;
        composer.endGroup(false);
        runtime.Effects.launchedEffect(repository, new app.blacklist.repo.ShowSyncResults(repository, snackbarHostState, null), composer);
        kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> snackbarHost = (hostComposer, hostChanged) -> {
            snackbarHostState.host((p_2) hostComposer);
            return kotlin.Unit.INSTANCE;
        };
        material.AppBars.scaffold(P.f_2.b(583526343, new app.referral.screen.ReferralActionsContent(onBack, 3), composer), snackbarHost,
                P.f_2.b(-1862386538, new app.ui.account.AccountSections(state, 4, repository), composer), composer);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenActionLambda(changed, 2, repository, onBack));
        }
    }
}
