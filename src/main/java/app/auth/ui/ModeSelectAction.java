package app.auth.ui;

import k3.p_2;

/**
 * Click action for the auth mode tabs: mode 0 selects LOGIN, and any other value selects REGISTER.
 */
public final class ModeSelectAction implements x3.a_2 {
    public final int mode;
    public final AuthViewModel viewModel;

    public ModeSelectAction(AuthViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                {
                    AuthMode authMode = AuthMode.LOGIN;
                    viewModel.setMode(authMode);
                    return p_2.a;
                }
            default:
                {
                    AuthMode authMode = AuthMode.REGISTER;
                    viewModel.setMode(authMode);
                    return p_2.a;
                }
        }
    }
}
