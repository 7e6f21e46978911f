/*
 * Composable lambdas for the top bars of three screens, chosen by variant. Variants 0, 2 and 4
 * draw a back icon button wired to onBack. Variants 1 and 3, and every value other than 0 to 4,
 * draw a top app bar with a screen title. Each bar passes a remembered instance of this class,
 * with the matching even variant, into the bar's slot. That way the bar and the icon button inside
 * it call the same onBack. Variants 0 and 1 use the referral screen's icon and title, 2 and 3 the
 * app-list screen's, and 4 and the default the subscription screen's.
 */
package app.referral.screen;

import material.Buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralActionsContent implements Function2 {
    /**
     * Only 0 to 4 have their own case; any other value takes the default branch, which draws the
     * subscription title bar.
     */
    public final int variant;
    public final Function0 onBack;

    public ReferralActionsContent(Function0 onBack, int variant) {
        this.variant = variant;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                runtime.SlotComposer composer = (runtime.SlotComposer) obj;
                // Skips redrawing only when the changed flags masked with 3 equal 2 and the
                // composer reports it may skip. For example, flags 2 give 2 & 3 = 2 and can skip,
                // while flags 0 or 3 always redraw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composable.ComposableBlock icon = ReferralComposables.BACK_ICON;
                    Buttons.iconButton(this.onBack, null, false, null, null, icon, composer, 196608);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                runtime.SlotComposer composer = (runtime.SlotComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The bar's slot is a remembered block around a new instance with variant 0,
                    // so the referral back icon inside the bar invokes this instance's onBack.
                    material.AppBars.topAppBar(ReferralComposables.TITLE, null, composable.ComposableBlocks.remember(665672326, new ReferralActionsContent(this.onBack, 0), composer), null, 0.0f, null, null, composer, 390);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                runtime.SlotComposer composer = (runtime.SlotComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composable.ComposableBlock icon = applist.AppListComposables.BACK_ICON;
                    Buttons.iconButton(this.onBack, null, false, null, null, icon, composer, 196608);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                runtime.SlotComposer composer = (runtime.SlotComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same pattern for the app-list bar: its slot wraps variant 2, which draws the
                    // app-list back icon.
                    material.AppBars.topAppBar(applist.AppListComposables.TITLE, null, composable.ComposableBlocks.remember(2131382608, new ReferralActionsContent(this.onBack, 2), composer), null, 0.0f, null, null, composer, 390);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                runtime.SlotComposer composer = (runtime.SlotComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composable.ComposableBlock icon = app.billing.SubscriptionComposables.backButton;
                    Buttons.iconButton(this.onBack, null, false, null, null, icon, composer, 196608);
                }
                return Unit.INSTANCE;
            }
            default: {
                runtime.SlotComposer composer = (runtime.SlotComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached for variant 5 and any value not matched above; its slot wraps
                    // variant 4, the subscription back button.
                    material.AppBars.topAppBar(app.billing.SubscriptionComposables.title, null, composable.ComposableBlocks.remember(-466217082, new ReferralActionsContent(this.onBack, 4), composer), null, 0.0f, null, null, composer, 390);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
