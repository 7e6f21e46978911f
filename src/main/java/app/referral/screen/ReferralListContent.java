/*
 * Fills the referral screen's lazy column. It always adds the summary card and the statistics
 * items. Then it adds either a header plus one row per claimable referral, or a single empty-state
 * item when there are none. Every row shares viewModel and the UI state. The rows read the
 * claiming id from that state and build claim actions on the view model.
 */
package app.referral.screen;

import runtime.ValueState;

import com.pelnolor.app.core.network.ClaimableReferralDto;
import com.pelnolor.app.core.network.ReferralSummaryDto;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralListContent implements Function1 {
    public final ReferralSummaryDto summary;
    public final ReferralViewModel viewModel;
    public final ValueState state;

    public ReferralListContent(ReferralSummaryDto summary, ReferralViewModel viewModel, ValueState state) {
        this.summary = summary;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        lazy.LazyContent content = (lazy.LazyContent) obj;
        Intrinsics.checkNotNullParameter(content, "$this$LazyColumn");
        ReferralSummaryDto summary = this.summary;
        ReferralHeaderItem headerItem = new ReferralHeaderItem(summary, 0);
        lazy.LazyContent.item(content, new composable.ComposableBlock(-1374990880, headerItem, true));
        ReferralHeaderItem statsItem = new ReferralHeaderItem(summary, 1);
        lazy.LazyContent.item(content, new composable.ComposableBlock(71164503, statsItem, true));
        // The claimable header is added only when there is at least one referral, so an empty list
        // yields exactly three items: card, statistics and empty state.
        if (!summary.getClaimable().isEmpty()) {
            lazy.LazyContent.item(content, ReferralComposables.CLAIMABLE_HEADER);
            List<ClaimableReferralDto> claimable = summary.getClaimable();
            app.screens.MappingFunction keyLambda = new app.screens.MappingFunction(4);
            int size = claimable.size();
            // The key factory, the type accessor and the row content all index the same claimable
            // list, so index i in each refers to the same referral.
            support.ListKeyLambda keyFactory = new support.ListKeyLambda(keyLambda, 11, claimable);
            ListIndexAccessor typeFactory = new ListIndexAccessor(0, claimable);
            // Variant 0 selects the claimable-referral row; viewModel becomes the row's handler
            // and state supplies the claiming id.
            ReferralPlanListItem itemContent = new ReferralPlanListItem(claimable, this.viewModel, this.state, 0);
            composable.ComposableBlock itemBlock = new composable.ComposableBlock(-632812321, itemContent, true);
            lazylist.ItemsInterval interval = new lazylist.ItemsInterval(keyFactory, typeFactory, itemBlock);
            // The interval is added with the size read above, covering indices 0 to size-1. With 3
            // referrals, rows 0, 1 and 2 each call ReferralPlanListItem variant 0 with their own
            // index.
            content.intervals.add(size, interval);
        } else {
            lazy.LazyContent.item(content, ReferralComposables.EMPTY_STATE);
        }
        return Unit.INSTANCE;
    }
}
