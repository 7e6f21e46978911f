/*
 * Per-index function that every branch treats the same way. It casts the argument to Number, reads
 * that element of items and returns null, so every index maps to null, and an out-of-range index
 * raises the list's own exception. ReferralListContent passes it as the second argument of
 * ItemsInterval, next to the key factory, over the claimable list.
 */
package app.referral.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListIndexAccessor extends Lambda implements Function1 {
    public final int variant;
    public final List items;

    public ListIndexAccessor(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // variant only picks among identical branches; any value outside 0 to 2 takes the default
        // branch.
        switch (this.variant) {
            case 0:
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            case 1:
                int index2 = ((Number) obj).intValue();
                this.items.get(index2);
                return null;
            case 2:
                int index3 = ((Number) obj).intValue();
                this.items.get(index3);
                return null;
            default:
                int index4 = ((Number) obj).intValue();
                this.items.get(index4);
                return null;
        }
    }
}
