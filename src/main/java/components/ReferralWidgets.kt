/*
 * Draws the referral screen's pieces as cards: the share card, a card with the link and four
 * counters, and one card per claimable referral with two reward buttons. The private text helper
 * reads typography and colours from the composition. A reward button passes the fixed key days14
 * or days50 to onClaim, and both buttons of an item are disabled while that item is being claimed.
 */
package components

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.referral.screen.ReferralShareCard
import com.pelnolor.app.core.network.ClaimableReferralDto
import com.pelnolor.app.core.network.ReferralSummaryDto
import layout.RowScope
import layout.Spacers
import material.Buttons
import material.ColorLocals
import material.ColorScheme
import material.TextComposable
import material.Typography
import material.TypographyLocals
import platform.ClipboardAccess
import runtime.SlotComposer
import ui.EmptyModifier
import ui.Modifier
import widgets.column
import widgets.label
import widgets.remember
import widgets.row

/** The referral screen's cards and buttons. */
object ReferralWidgets {
    /** The code card: ReferralShareCard with the message that shares the code and the link. */
    @JvmStatic
    fun summaryCard(summary: ReferralSummaryDto, composer: SlotComposer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        // One clipboard helper per context, kept across recompositions.
        val clipboard = remember(composer, context) { ClipboardAccess(context) }
        // Two lines: for a code AB12, the first line ends in AB12 and the second holds the link
        // alone.
        val message = "Мой код приглашения: ${summary.code}\n${summary.link}"
        E.I0_2.b(c_2.a, null, null, null, null, ReferralShareCard(context, summary, message, clipboard), composer, 6)
    }

    /** The link and the counters. */
    @JvmStatic
    fun summaryStats(summary: ReferralSummaryDto, composer: SlotComposer, changed: Int) {
        E.I0_2.b(c_2.a, null, null, null, null, { _: Any?, c: SlotComposer, _: Int ->
            column(a_2.f(EmptyModifier.INSTANCE, 16f), c)
            // Each line is one text call inside the padded column opened above, which endGroup
            // closes at the end.
            text("Ваша ссылка", c, secondary = true)
            text(summary.link, c)
            Spacers.spacer(c, c_2.b(EmptyModifier.INSTANCE, 12f))
            val stats = summary.stats
            text("Приглашено друзей: ${stats.referralCount}", c)
            text("Оплатили подписку: ${stats.eligibleCount}", c)
            text("Получено наград: ${stats.rewardedCount}", c)
            text("Получено дней: ${stats.rewardedDays}", c)
            c.endGroup(true)
        }, composer, 6)
    }

    /** One referral to claim: who and what plan, then a button per reward; disabled while it is claimed. */
    @JvmStatic
    fun claimableItem(referral: ClaimableReferralDto, claiming: Boolean, onClaim: (String) -> Unit, composer: SlotComposer, changed: Int) {
        E.I0_2.b(c_2.a, null, null, null, null, { _: Any?, c: SlotComposer, _: Int ->
            column(a_2.f(EmptyModifier.INSTANCE, 16f), c)
            text(referral.refereeEmail, c, title = true)
            // The plan name alone when paidAt is null; otherwise the plan name, a dot separator
            // and the paid date.
            text(referral.planName + (referral.paidAt?.let { " · $it" } ?: ""), c, secondary = true)
            Spacers.spacer(c, c_2.b(EmptyModifier.INSTANCE, 8f))
            // The two reward buttons share this row, each given a weight, with an 8-unit spacer
            // between them.
            row(c_2.a, c)
            // The label shows the day count, but onClaim always gets the literal key days14, not
            // the number.
            rewardButton("+${referral.days14} дней", !claiming, remember(c, onClaim) { { onClaim("days14") } }, c)
            Spacers.spacer(c, c_2.j(EmptyModifier.INSTANCE, 8f))
            rewardButton("+${referral.days50} дней", !claiming, remember(c, onClaim) { { onClaim("days50") } }, c)
            // Closes the row, then the column.
            c.endGroup(true)
            c.endGroup(true)
        }, composer, 6)
    }

    /** A share button with its label. */
    @JvmStatic
    fun shareButton(label: String, modifier: Modifier, onClick: () -> Unit, composer: SlotComposer, changed: Int) {
        Buttons.button(onClick, modifier, false, null, null, null, null, null, null,
            { _: Any?, c: SlotComposer, _: Int -> label(label, c) }, composer, 0, 4)
    }

    private fun rewardButton(label: String, enabled: Boolean, onClick: () -> Unit, composer: SlotComposer) =
        Buttons.button(onClick, RowScope.weight(RowScope.INSTANCE, EmptyModifier.INSTANCE), enabled, null, null, null, null,
            null, null, { _: Any?, c: SlotComposer, _: Int -> label(label, c) }, composer, 0, 0)

    /**
     * title picks the title style over body, and secondary only changes the colour, so both flags
     * can be set together.
     */
    private fun text(text: String, composer: SlotComposer, title: Boolean = false, secondary: Boolean = false) {
        val typography = composer.consume(TypographyLocals.typography) as Typography
        val color = if (secondary) (composer.consume(ColorLocals.colors) as ColorScheme).secondaryText else 0L
        TextComposable.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            if (title) typography.title else typography.body, composer, 0, 0, 65530)
    }
}
