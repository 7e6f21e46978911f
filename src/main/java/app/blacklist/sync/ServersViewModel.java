package app.blacklist.sync;

import app.referral.api.VpnRepository;

import coroutines.Builders;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import collections.EmptyList;

/** ViewModel списка серверов. */
public final class ServersViewModel extends ViewModel {
    public final VpnRepository repository;
    public final MutableStateFlow state;
    public final ReadonlyStateFlow uiState;

    public ServersViewModel(VpnRepository repo) {
        super();
        this.repository = repo;
        // Starts empty and idle, so the refresh below is never blocked by the loading guard.
        this.state = StateFlows.mutableStateFlow(new ServersUiState(EmptyList.INSTANCE, false, false, null));
        this.uiState = new ReadonlyStateFlow(this.state);
        this.refresh();
    }

    public final void refresh() {
        MutableStateFlow stateFlow = this.state;
        // Skipped while a load is in flight, which prevents overlapping loads.
        if (((ServersUiState) stateFlow.getValue()).loading) {
            return;
        }
        Object value;
        // Mask 5 keeps groups and measuring; loading is set and the error is cleared. The loop
        // repeats until the compare-and-set succeeds.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ServersUiState.copy((ServersUiState) value, null, true, false, null, 5))) {
        }

        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new BlacklistRetryLoop(this, null), 3);
    }
}
