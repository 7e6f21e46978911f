/*
 * Builds two list rows through the composer. serverRow passes onClick to the modifier and a
 * remembered ServerCardContent for this server and busy flag as the content. planCard builds its
 * content as a lambda: a padded column holding name, price, description and a buy button. The
 * lambda closes that column itself before it returns.
 */
package widgets;

import app.blacklist.sync.ServerCardContent;
import app.theme.AppColors;

import com.pelnolor.app.core.network.PlanDto;

import layout.Spacers;

import material.ColorLocals;
import material.ColorScheme;
import material.TextComposable;
import material.Typography;
import material.TypographyLocals;

import runtime.SlotComposer;

import ui.EmptyModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's list rows: serverRow is one server, planCard is one subscription plan.
 */
public final class ListWidgets {
    private ListWidgets() {
    }

    /** A server: ServerCardContent's row (name, city and address, ping, load) in a card; a click selects it. */
    public static void serverRow(com.pelnolor.app.core.network.VpnServerDto server, boolean busy, Function0 onClick, SlotComposer composer, int changed) {
        // The same ServerCardContent class builds the server row with tag 0 here, and the buy
        // button's label with tag 1 in planCard.
        E.I0_2.b(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7), null, null, null, null,
                composable.ComposableBlocks.remember(1380461538, new ServerCardContent(0, server, busy), composer), composer, 0);
    }

    /**
     * A plan: name, price and description, then the buy button (label "Оформить · N дней", a
     * spinner while busy), disabled while a purchase starts.
     */
    public static void planCard(PlanDto plan, boolean busy, Function0 onBuy, SlotComposer composer, int changed) {
        // The lambda receives a scope, its own composer and changed flags, and uses only the
        // composer.
        Function3<Object, Object, Object, Unit> content = (scope, cardComposerArg, cardChanged) -> {
            SlotComposer cardComposer = (SlotComposer) cardComposerArg;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // This opens a node that every call below fills; the endGroup(true) at the end of the
            // lambda closes it, so the two must stay paired.
            Layouts.column(androidx.compose.foundation.layout.a_2.f(modifier, 16), cardComposer);
            // Typography and colours are read from composition locals, so the texts follow the
            // current theme.
            Typography typography = (Typography) cardComposer.consume(TypographyLocals.typography);
            long secondaryText = ((ColorScheme) cardComposer.consume(ColorLocals.colors)).secondaryText;
            // The last int sets a bit for each argument left at its default, counting the text as
            // bit 0. 65534 clears only bit 0 of 16 bits, so the style stays explicit, unlike
            // label's 131070, which also sets bit 16. 65530 also clears bit 2, for the colour.
            TextComposable.text(plan.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.title, cardComposer, 0, 0, 65534);
            TextComposable.text(plan.getPriceLabel(), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.title, cardComposer, 0, 0, 65530);
            Spacers.spacer(cardComposer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
            TextComposable.text(plan.getDescription(), null, secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body, cardComposer, 0, 0, 65530);
            Spacers.spacer(cardComposer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
            // Enabled is !busy, so no second purchase can start while one runs; the remembered
            // label is rebuilt when plan or busy change.
            material.Buttons.button(onBuy, androidx.compose.foundation.layout.c_2.a, !busy, null, null, null, null, null, null,
                    composable.ComposableBlocks.remember(-1530541322, new ServerCardContent(1, plan, busy), cardComposer), cardComposer, 48, 504);
            // Closes the column opened by Layouts.column above.
            cardComposer.endGroup(true);
            return Unit.INSTANCE;
        };
        // The content lambda goes to the same call that serverRow uses.
        E.I0_2.b(androidx.compose.foundation.layout.c_2.a, null, null, null, null, content, composer, 6);
    }
}
