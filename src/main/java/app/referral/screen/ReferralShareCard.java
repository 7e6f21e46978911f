/*
 * Card body that shows the user's referral code and ways to pass it on. A padded column holds a
 * header row with an icon and a label, then the code in the headline style, a copy button and two
 * rows of share buttons. Each layout node follows one sequence: start a reusable node, create it
 * or reuse it, then set the measure policy, local map, key hash and modifier. Nodes are closed
 * with endGroup(true) in reverse nesting order. Each click handler is remembered in its own
 * replace group and rebuilt only when one of its inputs changes.
 */
package app.referral.screen;

import text.TextAppearance;

import material.Buttons;
import material.IconViews;
import material.Texts;
import material.TypographyLocals;
import material.TypographySet;

import runtime.LocalKey;
import runtime.LocalValueMap;

import android.content.Context;

import com.pelnolor.app.core.network.ReferralSummaryDto;

import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;

import platform.ClipboardAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralShareCard implements Function3 {
    /**
     * Supplies the code shown in the card and is one of the copy action's inputs.
     */
    public final ReferralSummaryDto summary;
    public final ClipboardAccess clipboard;
    /**
     * Passed to the copy action and to every share action; a change rebuilds all of them.
     */
    public final String shareMessage;
    public final Context context;

    public ReferralShareCard(Context context, ReferralSummaryDto summary, String shareMessage, ClipboardAccess clipboard) {
        this.summary = summary;
        this.clipboard = clipboard;
        this.shareMessage = shareMessage;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        layout.ColumnReceiver scope = (layout.ColumnReceiver) obj;
        runtime.SlotComposer composer = (runtime.SlotComposer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Skips only when changedFlags & 17 equals 16 and the composer may skip. Flags 16 can
        // skip, while 0 or 17 redraw the card.
        if ((changedFlags & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            // Only the outer column gets the 16 padding; the rows inside materialize the bare base
            // modifier.
            ui.UiModifier padded = androidx.compose.foundation.layout.a_2.f(base, 16);
            layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.measurePolicy(layout.Arrangements.TOP, ui.Alignments.columnAlignment, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentLocalMap();
            ui.UiModifier columnModifier = ui.ModifierMaterializer.materialize(composer, padded);
            node.UiNodes.COMPANION.getClass();
            node.NodeFactory factory = node.NodeSetters.FACTORY;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. Otherwise the existing
            // node is reused and only the setters below run.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeSetters.MEASURE_POLICY;
            runtime.NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            node.NodeSetter setLocalMap = node.NodeSetters.LOCAL_MAP;
            runtime.NodeUpdates.set(composer, columnLocals, setLocalMap);
            node.NodeSetter setKeyHash = node.NodeSetters.KEY_HASH;
            // The key hash is written when inserting, or when the remembered value differs from
            // the current compound key; an unchanged key skips the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                support.KeyHashes.updateKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeSetters.MODIFIER;
            runtime.NodeUpdates.set(composer, columnModifier, setModifier);
            ui.VerticalAlignment iconRowAlignment = ui.Alignments.iconRowAlignment;
            // The header row runs from the start edge: icon, a 10 gap, then the label.
            RowPolicy headerRowPolicy = RowPolicies.measurePolicy(layout.Arrangements.START, iconRowAlignment, composer, 48);
            int headerRowKey = composer.compoundKeyHash;
            LocalValueMap headerRowLocals = composer.currentLocalMap();
            ui.UiModifier headerRowModifier = ui.ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdates.set(composer, headerRowPolicy, setMeasurePolicy);
            runtime.NodeUpdates.set(composer, headerRowLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerRowKey))) {
                support.KeyHashes.updateKeyHash(headerRowKey, composer, headerRowKey, setKeyHash);
            }
            runtime.NodeUpdates.set(composer, headerRowModifier, setModifier);
            IconViews.icon(icons.AppIcons.referralIcon(), null, null, app.theme.AppColors.accent, composer, 3120, 4);
            float gap = 10;
            // The same gap of 10 is used for the space after the icon and, through a different
            // modifier builder, for the vertical space between sections.
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(base, gap));
            LocalKey typographyLocal = TypographyLocals.LOCAL;
            TextAppearance labelStyle = ((TypographySet) composer.consume(typographyLocal)).titleStyle;
            Texts.text("Ваш код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65534);
            // Closes only the header row; the column stays open until the last endGroup(true).
            composer.endGroup(true);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, gap));
            ReferralSummaryDto summary = this.summary;
            String code = summary.getCode();
            TextAppearance codeStyle = ((TypographySet) composer.consume(typographyLocal)).headlineStyle;
            // Unlike the label, the code text takes the headline style and the primary color read
            // from the color local.
            Texts.text(code, null, ((material.ColorSet) composer.consume(material.ColorLocals.LOCAL)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 0, 0, 65530);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, 12));
            composer.startReplaceGroup(7429460);
            ClipboardAccess clipboard = this.clipboard;
            // All four inputs of CopyCodeAction are tracked. A change in any of them, or an empty
            // slot, builds and stores a new action.
            boolean copyChanged = composer.changedInstance(clipboard) | composer.changedInstance(summary);
            String shareMessage = this.shareMessage;
            boolean copyChanged2 = copyChanged | composer.changed(shareMessage);
            Context context = this.context;
            boolean copyChanged3 = copyChanged2 | composer.changedInstance(context);
            Object copyAction = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.RememberSlots.EMPTY;
            if (copyChanged3 || copyAction == empty) {
                copyAction = new CopyCodeAction(context, summary, shareMessage, clipboard);
                composer.updateRememberedValue(copyAction);
            }
            Function0 onCopy = (Function0) copyAction;
            composer.endGroup(false);
            Buttons.button(onCopy, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, ReferralComposables.COPY_BUTTON, composer, 805306416, 508);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, gap));
            float spacing = 8;
            // Both share rows space their buttons 8 apart, and each button gets a weight modifier,
            // so the row's width is divided among them.
            layout.SpacedArrangement spaced = new layout.SpacedArrangement(spacing);
            ui.VerticalAlignment buttonRowAlignment = ui.Alignments.buttonRowAlignment;
            RowPolicy firstRowPolicy = RowPolicies.measurePolicy(spaced, buttonRowAlignment, composer, 6);
            int firstRowKey = composer.compoundKeyHash;
            LocalValueMap firstRowLocals = composer.currentLocalMap();
            ui.UiModifier firstRowModifier = ui.ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdates.set(composer, firstRowPolicy, setMeasurePolicy);
            runtime.NodeUpdates.set(composer, firstRowLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(firstRowKey))) {
                support.KeyHashes.updateKeyHash(firstRowKey, composer, firstRowKey, setKeyHash);
            }
            runtime.NodeUpdates.set(composer, firstRowModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            ui.UiModifier telegramModifier = RowScopeImpl.weight(rowScope, base);
            composer.startReplaceGroup(-1835476156);
            boolean telegramChanged = composer.changed(shareMessage) | composer.changedInstance(context);
            Object telegramAction = composer.rememberedValue();
            // Every share button follows this pattern. ShareCodeAction variants 0 to 4 go to the
            // buttons labelled Telegram, WhatsApp, Viber, SMS and Email, in that order, with the
            // same context and message.
            if (telegramChanged || telegramAction == empty) {
                telegramAction = new ShareCodeAction(0, context, shareMessage);
                composer.updateRememberedValue(telegramAction);
            }
            Function0 onTelegram = (Function0) telegramAction;
            composer.endGroup(false);
            components.ReferralWidgets.shareButton("Telegram", telegramModifier, onTelegram, composer, 6);
            ui.UiModifier whatsAppModifier = RowScopeImpl.weight(rowScope, base);
            composer.startReplaceGroup(-1835472838);
            boolean whatsAppChanged = composer.changed(shareMessage) | composer.changedInstance(context);
            Object whatsAppAction = composer.rememberedValue();
            if (whatsAppChanged || whatsAppAction == empty) {
                whatsAppAction = new ShareCodeAction(1, context, shareMessage);
                composer.updateRememberedValue(whatsAppAction);
            }
            Function0 onWhatsApp = (Function0) whatsAppAction;
            composer.endGroup(false);
            components.ReferralWidgets.shareButton("WhatsApp", whatsAppModifier, onWhatsApp, composer, 6);
            ui.UiModifier viberModifier = RowScopeImpl.weight(rowScope, base);
            composer.startReplaceGroup(-1835469924);
            boolean viberChanged = composer.changed(shareMessage) | composer.changedInstance(context);
            Object viberAction = composer.rememberedValue();
            if (viberChanged || viberAction == empty) {
                viberAction = new ShareCodeAction(2, context, shareMessage);
                composer.updateRememberedValue(viberAction);
            }
            Function0 onViber = (Function0) viberAction;
            composer.endGroup(false);
            components.ReferralWidgets.shareButton("Viber", viberModifier, onViber, composer, 6);
            // Closes the first button row before the spacer and the second row are emitted.
            composer.endGroup(true);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, spacing));
            // A new SpacedArrangement with the same spacing keeps the second row's gaps equal to
            // the first row's.
            RowPolicy secondRowPolicy = RowPolicies.measurePolicy(new layout.SpacedArrangement(spacing), buttonRowAlignment, composer, 6);
            int secondRowKey = composer.compoundKeyHash;
            LocalValueMap secondRowLocals = composer.currentLocalMap();
            ui.UiModifier secondRowModifier = ui.ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdates.set(composer, secondRowPolicy, setMeasurePolicy);
            runtime.NodeUpdates.set(composer, secondRowLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(secondRowKey))) {
                support.KeyHashes.updateKeyHash(secondRowKey, composer, secondRowKey, setKeyHash);
            }
            runtime.NodeUpdates.set(composer, secondRowModifier, setModifier);
            ui.UiModifier smsModifier = RowScopeImpl.weight(rowScope, base);
            composer.startReplaceGroup(-1835463002);
            boolean smsChanged = composer.changed(shareMessage) | composer.changedInstance(context);
            Object smsAction = composer.rememberedValue();
            if (smsChanged || smsAction == empty) {
                smsAction = new ShareCodeAction(3, context, shareMessage);
                composer.updateRememberedValue(smsAction);
            }
            Function0 onSms = (Function0) smsAction;
            composer.endGroup(false);
            components.ReferralWidgets.shareButton("SMS", smsModifier, onSms, composer, 6);
            ui.UiModifier emailModifier = RowScopeImpl.weight(rowScope, base);
            composer.startReplaceGroup(-1835460728);
            boolean emailChanged = composer.changed(shareMessage) | composer.changedInstance(context);
            Object emailAction = composer.rememberedValue();
            if (emailChanged || emailAction == empty) {
                emailAction = new ShareCodeAction(4, context, shareMessage);
                composer.updateRememberedValue(emailAction);
            }
            Function0 onEmail = (Function0) emailAction;
            composer.endGroup(false);
            components.ReferralWidgets.shareButton("Email", emailModifier, onEmail, composer, 6);
            // Empty weighted cell keeps the second row aligned with the first one
            layout.Spacers.spacer(composer, RowScopeImpl.weight(rowScope, base));
            // The first endGroup(true) closes the second button row; the next one closes the
            // padded column opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
