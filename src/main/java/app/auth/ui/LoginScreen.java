package app.auth.ui;

import H.d0_2;
import H.p_2;

import kotlin.jvm.functions.Function0;

/** The login and registration screen. */
public final class LoginScreen {
    private LoginScreen() {
    }

    /**
     * Login and registration form. Once the view model's signed-in flag turns true, the
     * effect calls onLoggedIn.
     */
    public static void show(AuthViewModel viewModel, Function0 onLoggedIn, p_2 composer, int changed) {
        // The group key must stay fixed and unique, or the composer treats this as a new group.
        composer.startRestartGroup(-1146410137);
        // Both flows are read as state, so a new value recomposes the screen.
        d0_2 state = runtime.Effects.collectAsState(viewModel.state, composer);
        d0_2 signedIn = runtime.Effects.collectAsState(viewModel.signedIn, composer);
        // Keyed on the flag, so the effect runs again when it changes.
        runtime.Effects.launchedEffect(signedIn.getValue(), new VisibilityLambda(onLoggedIn, signedIn, null), composer);
        new AuthScreenLambda(viewModel, state, 1).invoke(composer, 0);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers how to recompose this screen alone, with the same view model, callback and
            // flags.
            scope.updateScope(new ScreenActionLambda(changed, 0, viewModel, onLoggedIn));
        }
    }
}
