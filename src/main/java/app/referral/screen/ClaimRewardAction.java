/*
 * Starts a reward claim for one referral when the user picks a reward string. It reads the
 * referral id. If the shared view-model state shows no claim in progress, it swaps in a state copy
 * carrying that id and launches a ClaimRewardRequest coroutine in the view model's scope.
 * ReferralPlanListItem builds and remembers one instance per claimable row and hands it to the row
 * widget.
 */
package app.referral.screen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import com.pelnolor.app.core.network.ClaimableReferralDto;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimRewardAction implements Function1 {
    public final ReferralViewModel viewModel;
    public final ClaimableReferralDto referral;

    public ClaimRewardAction(ReferralViewModel viewModel, ClaimableReferralDto referral) {
        this.viewModel = viewModel;
        this.referral = referral;
    }

    @Override
    public final Object invoke(Object obj) {
        String reward = (String) obj;
        Intrinsics.checkNotNullParameter(reward, "reward");
        String id = this.referral.getId();
        ReferralViewModel viewModel = this.viewModel;
        Object value;
        Intrinsics.checkNotNullParameter(id, "referralId");
        MutableStateFlow stateFlow = viewModel.state;
        // Only one claim may run at a time: mark this referral as being claimed, then send the request
        if (((ReferralUiState) stateFlow.getValue()).claimingId == null) {
            // The compare-and-set loop rereads and retries until its write lands on the latest
            // value, so a state update made between the read and the write is not lost. Each
            // attempt builds its copy from the value just read, with id passed in.
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ReferralUiState.copy((ReferralUiState) value, null, false, id, 3)));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClaimRewardRequest(viewModel, id, reward, null));
        }
        return Unit.INSTANCE;
    }
}
