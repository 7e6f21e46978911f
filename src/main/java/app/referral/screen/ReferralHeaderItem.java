/*
 * Lazy-list item content for the top of the referral screen. Variant 0 draws the summary card, and
 * any other variant draws the summary statistics, both from the same ReferralSummaryDto.
 * ReferralListContent adds one instance of each, card first, as the first two items of the column.
 */
package app.referral.screen;

import com.pelnolor.app.core.network.ReferralSummaryDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralHeaderItem implements Function3 {
    public final int variant;
    public final ReferralSummaryDto summary;

    public ReferralHeaderItem(ReferralSummaryDto summary, int variant) {
        this.variant = variant;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                lazy.ItemScope itemScope = (lazy.ItemScope) obj;
                runtime.SlotComposer composer = (runtime.SlotComposer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // The item receiver is checked for null even though the body only uses summary.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skips only when changedFlags & 17 equals 16 and the composer may skip. Flags 16
                // can skip; flags 0 or 17 give 0 and 17, so the card is drawn again.
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    components.ReferralWidgets.summaryCard(this.summary, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                lazy.ItemScope itemScope = (lazy.ItemScope) obj;
                runtime.SlotComposer composer = (runtime.SlotComposer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same skip rule as the card branch, applied to the statistics item.
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    components.ReferralWidgets.summaryStats(this.summary, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
