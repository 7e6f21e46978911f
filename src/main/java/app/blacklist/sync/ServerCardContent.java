/*
 * Emits the content of a server row, a plan purchase button or a subscription status card as
 * composable callbacks, and kind chooses which one. item holds the data for that kind: a
 * VpnServerDto, a PlanDto or a SubscriptionStatusDto. active changes what is drawn: a spinner in
 * place of the ping or the label, or the subscription status and its colour. Each branch first
 * checks the change flags to skip work. It then builds its layout nodes in a fixed order (start
 * node, create or reuse, measure policy, locals, key hash, modifier) and closes every group it
 * opens.
 */
package app.blacklist.sync;

import text.TextStyle;

import material.ColorLocals;
import material.ColorScheme;
import material.ProgressComposable;
import material.TextComposable;
import material.Typography;
import material.TypographyLocals;

import runtime.Composer;
import runtime.CompositionLocal;
import runtime.LocalMap;
import runtime.Updater;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import com.pelnolor.app.core.network.PlanDto;
import com.pelnolor.app.core.network.SubscriptionStatusDto;
import com.pelnolor.app.core.network.UserSubscriptionDto;
import com.pelnolor.app.core.network.VpnServerDto;

import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowScope;
import layout.Spacers;

import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;

import app.theme.AppColors;

import widgets.ServerWidgets;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ServerCardContent implements Function3 {
    /**
     * For kind 0 it shows a spinner while no ping is known, for kind 1 it shows a spinner instead
     * of the label, and for the default kind it decides whether the subscription reads as active.
     */
    public final boolean active;
    /**
     * 0 draws the server row, 1 the plan button content, and any other value the subscription
     * card.
     */
    public final int kind;
    /**
     * Cast without checks to the type the kind expects, so a mismatch throws ClassCastException
     * during composition.
     */
    public final Object item;

    public ServerCardContent(int id, Object item, boolean active) {
        this.kind = id;
        this.active = active;
        this.item = item;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Server card content
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips the body only when the 0x11 bits of the flags equal 0x10 and the composer
                // is skipping: flags 0x10 skip, while 0x11 or 0x00 compose again.
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The spacers and the weighted column build on this plain modifier, while the
                    // row uses the separately built modifier below.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.g(
                            androidx.compose.foundation.layout.c_2.a,
                            16,
                            14
                    );
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // The row places children from the start and centres them vertically, so the
                    // text column, the ping area and the trailing widget share one centre line.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    // The key hash, the locals and the materialized modifier are read before the
                    // node starts, because the setters below write them into the node that is
                    // created or reused.
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalMap rowLocals = composer.currentLocalMap();
                    Modifier rowContent = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeConstructor constructor = NodeOps.constructor;
                    // Creates a new layout node on first composition and reuses the existing one
                    // on recomposition. The setters that follow must run after this step in both
                    // cases.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeOps.setLocalMap;
                    Updater.set(composer, rowLocals, setLocalMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    // Writes the key hash only when inserting or when the remembered value
                    // differs, which avoids a redundant write on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        support.KeyHashes.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updater.set(composer, rowContent, setModifier);
                    // Weight makes the text column take whatever row width the ping area and the
                    // trailing widget leave over.
                    Modifier columnModifier = RowScope.weight(RowScope.INSTANCE, modifier);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    LocalMap columnLocals = composer.currentLocalMap();
                    Modifier columnContent = ModifierMaterializer.materialize(composer, columnModifier);
                    // Second node, the column nested inside the row, which reuses the row's
                    // constructor and setters.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnPolicy, setMeasurePolicy);
                    Updater.set(composer, columnLocals, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        support.KeyHashes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Updater.set(composer, columnContent, setModifier);
                    // The column content is the server name in title style, a small spacer, then
                    // the city and IPv4 address in the secondary text colour.
                    final VpnServerDto vpnServerDto = (VpnServerDto) item;
                    String name = vpnServerDto.getName();
                    CompositionLocal typographyLocal = TypographyLocals.typography;
                    TextComposable.text(
                            name,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) composer.consume(typographyLocal)).title,
                            composer,
                            0,
                            0,
                            65534
                    );
                    Spacers.spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.g(
                                    modifier,
                                    4
                            )
                    );
                    String address = vpnServerDto.getCity() + " · " + vpnServerDto.getIpv4();
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).body;
                    CompositionLocal colorsLocal = ColorLocals.colors;
                    TextComposable.text(
                            address,
                            null,
                            ((ColorScheme) composer.consume(colorsLocal)).secondaryText,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle,
                            composer,
                            0,
                            0,
                            65530
                    );
                    // Closes the column node, so the ping area and trailing widget that follow
                    // become children of the row.
                    composer.end(true);
                    // Three outcomes: a spinner when active and no ping is known yet, the ping
                    // when one exists, and otherwise a dash. Each sits in a replace group with its
                    // own key, so switching outcomes replaces the previous content.
                    if (active && vpnServerDto.getPingMs() == null) {
                        composer.startReplaceGroup(1617143186);
                        ProgressComposable.circularProgress(
                                androidx.compose.foundation.layout.c_2.g(
                                        modifier,
                                        18
                                ),
                                0L,
                                2,
                                0L,
                                0,
                                composer,
                                390,
                                26
                        );
                        composer.end(false);
                    } else {
                        if (vpnServerDto.getPingMs() != null) {
                            composer.startReplaceGroup(1617292141);
                            // The ping number is followed by a unit suffix, so 42 gives "42 мс".
                            final String pingText = vpnServerDto.getPingMs() + " мс";
                            TextStyle pingStyle = ((Typography) composer.consume(typographyLocal)).label;
                            // An inner group wraps the colour choice, because the colour scheme is
                            // consumed only in the slowest case.
                            composer.startReplaceGroup(-1194750348);
                            // Below 60 gives the success colour, 60 to 119 the warning colour, and
                            // 120 or more the theme error colour. Example: 45 is success, 60 and
                            // 90 are warning, 150 is error.
                            long pingColor = vpnServerDto.getPingMs().longValue() < 60L ? AppColors.success :
                                    vpnServerDto.getPingMs().longValue() < 120L ? AppColors.warning :
                                            ((ColorScheme) composer.consume(colorsLocal)).error;
                            composer.end(false);
                            TextComposable.text(
                                    pingText,
                                    null,
                                    pingColor,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    pingStyle,
                                    composer,
                                    0,
                                    0,
                                    65530
                            );
                            composer.end(false);
                        } else {
                            // No ping and not active: a dash placeholder in the secondary text
                            // colour.
                            composer.startReplaceGroup(1617630599);
                            TextStyle pingStyle = ((Typography) composer.consume(typographyLocal)).label;
                            TextComposable.text(
                                    "—",
                                    null,
                                    ((ColorScheme) composer.consume(colorsLocal)).secondaryText,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    pingStyle,
                                    composer,
                                    6,
                                    0,
                                    65530
                            );
                            composer.end(false);
                        }
                    }
                    // Horizontal gap between the ping area and the trailing widget.
                    Spacers.spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.j(
                                    modifier,
                                    12
                            )
                    );
                    ServerWidgets.serverTrailing(vpnServerDto, composer, 0);
                    // Closes the row node opened at the start of this branch.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // PlanDto button content
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same skip rule as the server row: only flags whose 0x11 bits equal 0x10 skip,
                // and only when the composer is skipping.
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label;
                    // While active a spinner replaces the label. Each case has its own replace
                    // group key, so toggling active swaps the content cleanly.
                    if (active) {
                        composer.startReplaceGroup(512157792);
                        ProgressComposable.circularProgress(
                                androidx.compose.foundation.layout.c_2.g(
                                        EmptyModifier.INSTANCE,
                                        20
                                ),
                                0L,
                                2,
                                0L,
                                0,
                                composer,
                                390,
                                26
                        );
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(512269175);
                        // Example: a plan with durationDays 30 gives "Оформить · 30 дней".
                        label = "Оформить · " + ((PlanDto) item).getDurationDays() + " дней";
                        TextComposable.text(
                                label,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                0,
                                0,
                                131070
                        );
                        composer.end(false);
                    }
                }
                return Unit.INSTANCE;
            }
            // Subscription card: a padded column with a status line and, when an end date exists,
            // a second line showing it.
            default: {
                // UserSubscriptionDto subscription card
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier subscriptionModifier = androidx.compose.foundation.layout.a_2.f(modifier, 16);
                    ColumnMeasurePolicy subscriptionPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap subscriptionLocals = composer.currentLocalMap();
                    Modifier subscriptionContent = ModifierMaterializer.materialize(composer, subscriptionModifier);
                    NodeConstructor constructor = NodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, subscriptionPolicy, NodeOps.setMeasurePolicy);
                    Updater.set(composer, subscriptionLocals, NodeOps.setLocalMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        support.KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, subscriptionContent, NodeOps.setModifier);
                    // active alone decides the status text and its colour, and item is read only
                    // for the end date.
                    boolean isActive = active;
                    String subStatus = isActive ? "Подписка активна" : "Нет активной подписки";
                    CompositionLocal typographyLocal = TypographyLocals.typography;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).title;
                    // A group around the colour choice, because the colour scheme is consumed only
                    // when inactive.
                    composer.startReplaceGroup(-1350684792);
                    long statusColor = isActive ? AppColors.success : ((ColorScheme) composer.consume(ColorLocals.colors)).secondaryText;
                    composer.end(false);
                    TextComposable.text(
                            subStatus,
                            null,
                            statusColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            composer,
                            0,
                            0,
                            65530
                    );
                    // A missing subscription and a null validUntil both lead to skipping the
                    // end-date line.
                    UserSubscriptionDto subscription = ((SubscriptionStatusDto) item).getSubscription();
                    String validUntil = subscription != null ? subscription.getValidUntil() : null;
                    // This group is opened and closed whether or not the date line is drawn, so
                    // the slot structure around it stays stable.
                    composer.startReplaceGroup(-1350679628);
                    if (validUntil != null) {
                        Spacers.spacer(
                                composer,
                                androidx.compose.foundation.layout.c_2.b(
                                        modifier,
                                        4
                                )
                        );
                        final String validUntilText = "Действует до: " + validUntil;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).body;
                        TextComposable.text(
                                validUntilText,
                                null,
                                ((ColorScheme) composer.consume(ColorLocals.colors)).secondaryText,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                bodyStyle,
                                composer,
                                0,
                                0,
                                65530
                        );
                    }
                    // Closes the date group, and the next end closes the column node.
                    composer.end(false);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
