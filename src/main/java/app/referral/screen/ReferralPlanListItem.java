/*
 * Lazy-list row content shared by several screens, chosen by variant. Variant 0 draws a claimable
 * referral, 1 a country group title followed by its servers, 2 an installed app with its selected
 * flag, and 3 a subscription plan card. Any other variant draws the current navigation entry. List
 * rows read one element of source by index and read one value from state. They remember a click
 * action built from handler, so that action survives recomposition until the handler or the
 * element changes. The second constructor fixes variant 4 for the navigation case.
 */
package app.referral.screen;

import text.TextAppearance;

import material.Texts;
import material.TypographyLocals;
import material.TypographySet;

import runtime.MutableValue;
import runtime.ValueState;

import com.pelnolor.app.core.network.ClaimableReferralDto;
import com.pelnolor.app.core.network.PlanDto;
import com.pelnolor.app.core.network.ServerGroupDto;
import com.pelnolor.app.core.network.VpnServerDto;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralPlanListItem extends Lambda implements Function4 {
    /**
     * The list constructor takes this from the caller; the navigation constructor always sets 4,
     * which reaches the default branch.
     */
    public final int variant;
    /**
     * Holds a List of row elements for variants 0 to 3, or a saveable.StateHolder for the
     * navigation branch. Each branch casts it to the type it expects.
     */
    public final Object source;
    public final ValueState state;
    /**
     * Holds a ReferralViewModel, a Function1, a BlacklistRepository or a SubscriptionViewModel for
     * variants 0 to 3, or the MutableValue holding the back-stack list for the navigation branch.
     */
    public final Object handler;

    public ReferralPlanListItem(List list, Object handler, ValueState state, int variant) {
        super(4);
        this.variant = variant;
        this.source = list;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                lazy.ItemScope itemScope = (lazy.ItemScope) obj;
                int index = ((Number) obj2).intValue();
                runtime.SlotComposer composer = (runtime.SlotComposer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int flags = changedFlags;
                // When the caller left these bits at zero, the item scope's flag is filled from
                // composer.changed: 4 if it changed, 2 if not.
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                }
                // The index bits are filled the same way when unset: 32 when changedInt reports a
                // new index, 16 when it is unchanged.
                if ((flags & 48) == 0) {
                    if (composer.changedInt(index)) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
                // Skips only if flags & 147 equals 146 and the composer may skip. An unchanged
                // scope and index with incoming 128 give 128 | 2 | 16 = 146 and may skip. Without
                // 128 they give 18, and 18 & 147 = 18, so the row redraws.
                if ((flags & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ClaimableReferralDto referral = (ClaimableReferralDto) ((List) this.source).get(index);
                    composer.startReplaceGroup(319768513);
                    // Uses Intrinsics.areEqual, so while claimingId is null, no row with a
                    // non-null id is shown as claiming.
                    boolean claiming = Intrinsics.areEqual(((ReferralUiState) this.state.getValue()).claimingId, referral.getId());
                    composer.startReplaceGroup(841604620);
                    ReferralViewModel viewModel = (ReferralViewModel) this.handler;
                    // The single | makes both changed calls run every time. The action is rebuilt
                    // when the view model or the referral changes, or when the slot is still
                    // empty; otherwise the remembered ClaimRewardAction is reused.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(referral);
                    Object claimAction = composer.rememberedValue();
                    if (changed || claimAction == runtime.RememberSlots.EMPTY) {
                        claimAction = new ClaimRewardAction(viewModel, referral);
                        composer.updateRememberedValue(claimAction);
                    }
                    Function1 onClaim = (Function1) claimAction;
                    // Closes the group that holds the remembered action before the widget is
                    // drawn; the outer row group closes after it.
                    composer.endGroup(false);
                    components.ReferralWidgets.claimableItem(referral, claiming, onClaim, composer, 0);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                lazy.ItemScope itemScope = (lazy.ItemScope) obj;
                int index = ((Number) obj2).intValue();
                runtime.SlotComposer composer = (runtime.SlotComposer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                }
                if ((flags & 48) == 0) {
                    if (composer.changedInt(index)) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
                if ((flags & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ServerGroupDto group = (ServerGroupDto) ((List) this.source).get(index);
                    composer.startReplaceGroup(1205356515);
                    // The title is the flag emoji, two spaces, then the country. For example, flag
                    // F and country C give "F  C".
                    String title = group.getFlagEmoji() + "  " + group.getCountry();
                    TextAppearance titleStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).titleStyle;
                    Texts.text(title, androidx.compose.foundation.layout.a_2.j(ui.EmptyModifier.INSTANCE, 0.0F, 8, 0.0F, 4, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                    composer.startReplaceGroup(-99655471);
                    // Each server opens its own replace group for its remembered select action and
                    // closes it before serverRow, while the surrounding group wraps the whole
                    // loop.
                    for (VpnServerDto server : group.getServers()) {
                        // The measuring flag is read from state once per server and passed as busy
                        // to every server row in the group.
                        boolean busy = ((app.blacklist.sync.ServersUiState) this.state.getValue()).measuring;
                        composer.startReplaceGroup(1081994470);
                        Function1 onSelect = (Function1) this.handler;
                        boolean changed = composer.changed(onSelect) | composer.changed(server);
                        Object selectAction = composer.rememberedValue();
                        // A select action is rebuilt when the handler or this server changes, or
                        // when the slot is empty.
                        if (changed || selectAction == runtime.RememberSlots.EMPTY) {
                            selectAction = new app.blacklist.sync.ServerActions(onSelect, 0, server);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function0 onClick = (Function0) selectAction;
                        composer.endGroup(false);
                        widgets.ListWidgets.serverRow(server, busy, onClick, composer, 0);
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                lazy.ItemScope itemScope = (lazy.ItemScope) obj;
                int index = ((Number) obj2).intValue();
                runtime.SlotComposer composer = (runtime.SlotComposer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                }
                if ((flags & 48) == 0) {
                    if (composer.changedInt(index)) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
                if ((flags & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    appdata.InstalledApp installedApp = (appdata.InstalledApp) ((List) this.source).get(index);
                    composer.startReplaceGroup(-1333836472);
                    // selected is true only when the blacklist state's selectedPackages contains
                    // this app's package name.
                    boolean selected = ((app.blacklist.repo.BlacklistState) this.state.getValue()).selectedPackages.contains(installedApp.packageName);
                    composer.startReplaceGroup(-2121232125);
                    app.blacklist.repo.BlacklistRepository viewModel = (app.blacklist.repo.BlacklistRepository) this.handler;
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(installedApp);
                    Object toggleAction = composer.rememberedValue();
                    // The toggle action is rebuilt when the repository or the app changes, or when
                    // the slot is empty; otherwise the stored one is reused.
                    if (changed || toggleAction == runtime.RememberSlots.EMPTY) {
                        toggleAction = new app.blacklist.sync.ServerActions(viewModel, 1, installedApp);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Function0 onToggle = (Function0) toggleAction;
                    composer.endGroup(false);
                    approws.AppRows.appRow(installedApp, selected, onToggle, composer, 0);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                lazy.ItemScope itemScope = (lazy.ItemScope) obj;
                int index = ((Number) obj2).intValue();
                runtime.SlotComposer composer = (runtime.SlotComposer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                }
                if ((flags & 48) == 0) {
                    if (composer.changedInt(index)) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
                if ((flags & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlanDto plan = (PlanDto) ((List) this.source).get(index);
                    composer.startReplaceGroup(1080292538);
                    // The same busy flag from the subscription state goes to every plan card, so
                    // all cards reflect one in-progress state.
                    boolean busy = ((app.billing.SubscriptionUiState) this.state.getValue()).busy;
                    composer.startReplaceGroup(-1350623750);
                    app.billing.SubscriptionViewModel viewModel = (app.billing.SubscriptionViewModel) this.handler;
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(plan);
                    Object buyAction = composer.rememberedValue();
                    // The buy action is rebuilt when the view model or the plan changes, or when
                    // the slot is empty.
                    if (changed || buyAction == runtime.RememberSlots.EMPTY) {
                        buyAction = new app.blacklist.sync.ServerActions(viewModel, 2, plan);
                        composer.updateRememberedValue(buyAction);
                    }
                    Function0 onBuy = (Function0) buyAction;
                    composer.endGroup(false);
                    widgets.ListWidgets.planCard(plan, busy, onBuy, composer, 0);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                animation.ContentScope contentScope = (animation.ContentScope) obj;
                navigation.BackStackEntry entry = (navigation.BackStackEntry) obj2;
                runtime.SlotComposer composer = (runtime.SlotComposer) obj3;
                ((Number) obj4).intValue();
                // When the Boolean state is true, the entry argument is drawn as given. When it is
                // false, the entry is looked up in the back-stack list held by handler.
                if (!(Boolean) this.state.getValue()) {
                    // Use the most recent back-stack entry equal to the shown one
                    List entries = (List) ((MutableValue) this.handler).getValue();
                    // The iterator starts past the end, so hasPrevious walks from the last
                    // element. If nothing matches, or the list is empty, candidate becomes null.
                    ListIterator iterator = entries.listIterator(entries.size());
                    while (true) {
                        Object candidate;
                        if (iterator.hasPrevious()) {
                            candidate = iterator.previous();
                            if (!Intrinsics.areEqual(entry, (navigation.BackStackEntry) candidate)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        entry = (navigation.BackStackEntry) candidate;
                        break;
                    }
                }
                // A failed lookup leaves entry null, and nothing is drawn for this frame.
                if (entry != null) {
                    // The entry content is wrapped with the animated content scope, then provided
                    // with the entry's local owners through the state holder kept in source.
                    composable.ComposableBlock entryBlock = composable.ComposableBlocks.remember(-1263531443, new material.EntryContent(entry, 11, contentScope), composer);
                    navigation.BackStackEntry.localOwnersProvider(entry, (saveable.StateHolder) this.source, entryBlock, composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the state holder as source, the Boolean state as state and the back-stack
     * MutableValue as handler, and fixes variant 4.
     */
    public ReferralPlanListItem(saveable.StateHolder stateHolder, ValueState state, MutableValue entries) {
        super(4);
        this.variant = 4;
        this.source = stateHolder;
        this.state = state;
        this.handler = entries;
    }
}
