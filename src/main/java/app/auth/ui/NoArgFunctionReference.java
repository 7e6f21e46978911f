package app.auth.ui;

import app.billing.SubscriptionViewModel;
import app.referral.screen.ReferralViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a no-argument view-model method; kind picks it: 0 AuthViewModel.submit,
 * 2 ReferralViewModel.load, 3 SubscriptionViewModel.restore. BoundMethodReference and FunctionReferenceAction are the same
 * class under other names.
 */
public class NoArgFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * kind must match the receiver's type, or invoke fails with a ClassCastException.
     */
    public NoArgFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 2 are tested; any other kind, 1 included, runs restore, so the receiver must
        // be a SubscriptionViewModel.
        switch (this.kind) {
            case 0:
                ((AuthViewModel) this.receiver).submit();
                break;
            case 2:
                ((ReferralViewModel) this.receiver).load();
                break;
            default:
                ((SubscriptionViewModel) this.receiver).restore();
                break;
        }
        return Unit.INSTANCE;
    }
}
