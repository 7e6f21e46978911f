package app.auth.ui;

import I3.D_2;

import L3.A_2;
import L3.F_2;
import L3.P_2;

import app.auth.AuthRepository;
import app.settings.SettingsStore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds auth form state and a separate busy flag, each as a mutable flow exposed through a
 * read-only wrapper.
 */
public final class AuthViewModel extends ViewModel {
    public final AuthRepository auth;
    public final A_2 busy;
    public final P_2 mutableBusy;
    public final P_2 mutableState;
    public final SettingsStore settings;
    public final A_2 state;

    public AuthViewModel(AuthRepository auth, SettingsStore settings) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.auth = auth;
        this.settings = settings;
        P_2 stateFlow = F_2.c(new AuthUiState(AuthMode.LOGIN, "", "", "", "", false, null));
        this.mutableState = stateFlow;
        this.state = new A_2(stateFlow);
        P_2 busyFlow = F_2.c(Boolean.FALSE);
        this.mutableBusy = busyFlow;
        this.busy = new A_2(busyFlow);
        // Starts the init job in the view-model scope as soon as the model is built, so it is
        // cancelled with the model.
        D_2.q(ViewModelKt.getViewModelScope(this), null, null, new AuthInitJob(this, null), 3);
    }

    public final void setMode(AuthMode mode) {
        Object value;
        P_2 stateFlow = this.mutableState;
        // Same mode returns early, so re-selecting the current tab does not clear typed fields.
        if (mode == ((AuthUiState) stateFlow.getValue()).mode) {
            return;
        }
        // Switching mode keeps email and referral code but clears password, name and error.
        do {
            // Compare-and-set loop: retries until no concurrent update slipped in between read and
            // write. Mask 50 keeps email, referral code and busy.
            value = stateFlow.getValue();
        } while (!stateFlow.k(value, AuthUiState.copy((AuthUiState) value, mode, null, "", "", null, false, null, 50)));
    }
}
