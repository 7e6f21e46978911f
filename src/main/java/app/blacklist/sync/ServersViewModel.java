/*
 * Holds the server list screen state in a MutableStateFlow, exposes it read-only as uiState, and
 * starts a load as soon as the view model is created. refresh guards against overlapping loads,
 * marks the state as loading, then launches BlacklistRetryLoop in viewModelScope.
 */
package app.blacklist.sync;

import app.referral.api.VpnRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

/** ViewModel списка серверов. */
public final class ServersViewModel extends ViewModel {
    public final VpnRepository repository;
    public final MutableStateFlow<ServersUiState> state;
    public final StateFlow<ServersUiState> uiState;

    public ServersViewModel(VpnRepository repo) {
        super();
        this.repository = repo;
        this.state = StateFlowKt.MutableStateFlow(new ServersUiState(EmptyList.INSTANCE, false, false, null));
        this.uiState = FlowKt.asStateFlow(this.state);
        this.refresh();
    }

    public final void refresh() {
        MutableStateFlow stateFlow = this.state;
        // When loading is already true, the call returns without starting a second coroutine.
        if (((ServersUiState) stateFlow.getValue()).loading) {
            return;
        }
        Object value;
        // Mask 5 keeps groups and measuring, sets loading to true and clears error, so the old
        // list stays visible during the load. The loop retries if another writer changes the state
        // in between.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ServersUiState.copy((ServersUiState) value, null, true, false, null, 5))) {
        }

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlacklistRetryLoop(this, null));
    }
}
