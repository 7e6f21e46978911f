package app.referral.screen;

import coroutines.Launchers;

import flow.StateFlowCell;

import androidx.lifecycle.L_2;

import com.pelnolor.app.core.network.ClaimableReferralDto;

/**
 * Claim handler for one referral row. It receives the chosen reward string and starts a claim for
 * that referral's id.
 */
public final class ClaimRewardAction implements functions.Callback1 {
    public final ReferralViewModel viewModel;
    public final ClaimableReferralDto referral;

    public ClaimRewardAction(ReferralViewModel viewModel, ClaimableReferralDto referral) {
        this.viewModel = viewModel;
        this.referral = referral;
    }

    @Override
    public final Object invoke(Object obj) {
        String reward = (String) obj;
        jvmsupport.Checks.checkParameter(reward, "reward");
        String id = this.referral.getId();
        ReferralViewModel viewModel = this.viewModel;
        Object value;
        jvmsupport.Checks.checkParameter(id, "referralId");
        StateFlowCell stateFlow = viewModel.state;
        // Only one claim may run at a time: mark this referral as being claimed, then send the request
        if (((ReferralState) stateFlow.getValue()).claimingId == null) {
            // The compare-and-set loop retries until no concurrent update slips in between the
            // read and the write, so no other state change is lost.
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ReferralState.copy((ReferralState) value, null, false, id, 3)));
            Launchers.launch(L_2.i(viewModel), null, null, new ClaimRewardRequest(viewModel, id, reward, null), 3);
        }
        return kotlinsupport.UnitResult.INSTANCE;
    }
}
