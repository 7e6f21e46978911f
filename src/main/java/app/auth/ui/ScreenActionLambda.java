/*
 * Re-invokes one of five screen functions with the two objects stored at construction; kind picks
 * which one. Kind 0 shows the login screen, 1 the referral screen, 2 the split tunnel screen and 3
 * the subscription screen. Any other value shows the title card, with both stored objects cast to
 * String.
 */
package app.auth.ui;

import H.p_2;

import app.billing.SubscriptionViewModel;
import app.blacklist.repo.BlacklistRepository;
import app.referral.screen.ReferralViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final int kind;
    /**
     * receiver and onClick are cast per kind only at invoke time, so a mismatched kind and type
     * pairing fails there with ClassCastException, not at construction.
     */
    public final Object receiver;
    public final Object onClick;
    /**
     * Flags captured when the lambda was created; each call ORs in 1 and passes the result through
     * H.d_2.T before forwarding, so the changedFlags argument never reaches the screen.
     */
    public final int changedBits;

    public ScreenActionLambda(int changedBits, int kind, Object receiver, Object onClick) {
        this.kind = kind;
        this.receiver = receiver;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        int kind = this.kind;
        p_2 composer = (p_2) composerArg;
        ((Integer) changedFlags).intValue();
        switch (kind) {
            case 0:
                {
                    int updatedBits = H.d_2.T(changedBits | 1);
                    LoginScreen.show((AuthViewModel) receiver, (Function0) onClick, composer, updatedBits);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedBits = H.d_2.T(changedBits | 1);
                    app.referral.screen.ReferralScreen.show((ReferralViewModel) receiver, (Function0) onClick, composer, updatedBits);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedBits = H.d_2.T(changedBits | 1);
                    app.blacklist.repo.SplitTunnelScreen.show((BlacklistRepository) receiver, (Function0) onClick, composer, updatedBits);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updatedBits = H.d_2.T(changedBits | 1);
                    app.billing.SubscriptionScreen.show((SubscriptionViewModel) receiver, (Function0) onClick, composer, updatedBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedBits = H.d_2.T(changedBits | 1);
                    app.ui.account.TitleCard.show((String) receiver, (String) onClick, composer, updatedBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
