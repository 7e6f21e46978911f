package app.billing;

import app.referral.api.SubscriptionRepository;

import I3.D_2;

import L3.A_2;
import L3.E_2;
import L3.F_2;
import L3.P_2;
import L3.z_2;

import androidx.lifecycle.L_2;
import androidx.lifecycle.Q_2;

import l3.s_2;

/**
 * Holds a read-only state flow for the screen and a separate effects stream.
 */
public final class SubscriptionViewModel extends Q_2 {

    public final SubscriptionRepository repository;

    public final A_2 uiState;

    public final P_2 uiStateFlow;

    public final E_2 effects;

    public final z_2 effectsFlow;

    public SubscriptionViewModel(SubscriptionRepository repo) {
        super();
        y3.j_2.f(repo, "repo");
        this.repository = repo;
        // The initial state has empty plans, no status, and is neither busy nor restoring.
        this.uiStateFlow = F_2.c(new SubscriptionUiState(s_2.d, null, false, false, null));
        this.uiState = new A_2(this.uiStateFlow);
        // The effects flow keeps no replay; the 4 gives extra buffer space so emits do not suspend
        // right away.
        this.effects = F_2.b(0, 4, null, 5);
        this.effectsFlow = new z_2(this.effects);
        // A status refresh starts as soon as the model is created, in the model's own scope, so it
        // is cancelled when the model is cleared.
        D_2.q(L_2.i(this), null, null, new RefreshSubscriptionStatus(this, null), 3);
    }
}
