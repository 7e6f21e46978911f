/*
 * Zero-argument click action for the auth mode tabs: mode 0 calls setMode(LOGIN) on the stored
 * view model, and any other value calls setMode(REGISTER).
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSelectAction implements Function0 {
    public final int mode;
    public final AuthViewModel viewModel;

    public ModeSelectAction(AuthViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    AuthMode authMode = AuthMode.LOGIN;
                    viewModel.setMode(authMode);
                    return Unit.INSTANCE;
                }
            // Reached for 1 and for every other non-zero value.
            default:
                {
                    AuthMode authMode = AuthMode.REGISTER;
                    viewModel.setMode(authMode);
                    return Unit.INSTANCE;
                }
        }
    }
}
