/*
 * Keeps the auth form as a flow of AuthUiState snapshots, starting in LOGIN mode with empty
 * strings, busy false and no error, alongside a signed-in flag that starts false. Every change
 * replaces the whole snapshot through AuthUiState.copy with a mask. Construction launches
 * AuthInitJob and submit launches SubmitJob in the view model's scope, each given this.
 */
package app.auth.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth.AuthRepository;
import app.settings.SettingsStore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds auth form state and a separate signed-in flag, each as a mutable flow exposed
 * through a read-only wrapper.
 */
public final class AuthViewModel extends ViewModel {
    public final AuthRepository auth;
    public final StateFlow<Boolean> signedIn;
    public final MutableStateFlow<Boolean> mutableSignedIn;
    public final MutableStateFlow<AuthUiState> mutableState;
    public final SettingsStore settings;
    public final StateFlow<AuthUiState> state;

    public AuthViewModel(AuthRepository auth, SettingsStore settings) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.auth = auth;
        this.settings = settings;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new AuthUiState(AuthMode.LOGIN, "", "", "", "", false, null));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        MutableStateFlow signedInFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableSignedIn = signedInFlow;
        this.signedIn = FlowKt.asStateFlow(signedInFlow);
        // Launched after both flows and their read-only views are assigned, so the job handed this
        // finds them set.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthInitJob(this, null));
    }

    public final void setMode(AuthMode mode) {
        Object value;
        MutableStateFlow stateFlow = this.mutableState;
        // Choosing the current mode again returns at once, so the typed password and name stay.
        if (mode == ((AuthUiState) stateFlow.getValue()).mode) {
            return;
        }
        // Switching mode keeps email and referral code but clears password, name and error.
        do {
            // Retries when another update changed the value between the read and compareAndSet.
            // The new mode, the empty password and name, and the null error come from the
            // arguments.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, AuthUiState.copy((AuthUiState) value, mode, null, "", "", null, false, null, 50)));
    }

    // Each setter replaces one field; the masks keep every other one.
    public final void onNameChange(String name) {
        // 119 is 127 minus 8, so only the name bit is clear; the false and null passed for kept
        // fields are ignored. The other setters clear bit 16 (mask 111), bit 2 (mask 125) and bit
        // 4 (mask 123) in the same way.
        StateFlowKt.update(this.mutableState, value -> AuthUiState.copy(value, null, null, null, name, null, false, null, 119));
    }

    public final void onRefCodeChange(String refCode) {
        StateFlowKt.update(this.mutableState, value -> AuthUiState.copy(value, null, null, null, null, refCode, false, null, 111));
    }

    public final void onEmailChange(String email) {
        StateFlowKt.update(this.mutableState, value -> AuthUiState.copy(value, null, email, null, null, null, false, null, 125));
    }

    public final void onPasswordChange(String password) {
        StateFlowKt.update(this.mutableState, value -> AuthUiState.copy(value, null, null, password, null, null, false, null, 123));
    }

    /**
     * Logs in or registers with the form. Ignored while a request runs; mask 31 sets busy and
     * clears the error.
     */
    public final void submit() {
        if (this.mutableState.getValue().busy) {
            return;
        }
        StateFlowKt.update(this.mutableState, value -> AuthUiState.copy(value, null, null, null, null, null, true, null, 31));
        // Runs after the busy update, so the state shows busy true by the time the job is
        // launched.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitJob(this, null));
    }
}
