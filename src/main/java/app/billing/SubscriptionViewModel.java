/*
 * Owns the subscription screen state and a stream of one-off results, and starts loading the
 * subscription status as soon as it is created. Screens read uiState and effectsFlow, which are
 * read-only views over the mutable flows that coroutines update. restore() flags the state as
 * restoring, then starts a purchase check in the view model scope.
 */
package app.billing;

import app.referral.api.SubscriptionRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewModel extends ViewModel {

    public final SubscriptionRepository repository;

    public final StateFlow<SubscriptionUiState> uiState;

    public final MutableStateFlow<SubscriptionUiState> uiStateFlow;

    public final MutableSharedFlow<UiResult> effects;

    public final SharedFlow<UiResult> effectsFlow;

    public SubscriptionViewModel(SubscriptionRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        // The initial state has an empty plan list, no status, both flags false and no error.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new SubscriptionUiState(CollectionsKt.emptyList(), null, false, false, null));
        this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
        // No replay and an extra buffer of 4 results. With SUSPEND, an emitter waits once 4
        // results are pending for a slow subscriber. With no subscribers at all, emitted results
        // are dropped.
        this.effects = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
        this.effectsFlow = FlowKt.asSharedFlow(this.effects);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshSubscriptionStatus(this, null));
    }

    /**
     * Restore button: marks the screen as restoring and verifies the purchase with the backend.
     */
    public final void restore() {
        Object value;
        do {
            // Mask 23 keeps plans, status, busy and error.
            value = this.uiStateFlow.getValue();
        } while (!this.uiStateFlow.compareAndSet((SubscriptionUiState) value, SubscriptionUiState.copy((SubscriptionUiState) value, null, null, false, true, null, 23)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyPurchaseStatus(this, null));
    }
}
