/*
 * Holds the referral screen's fixed texts and icon as composable blocks. Each block is created
 * once when the object loads and reused on every composition, since none captures a value. The
 * blocks read only composition locals for colour and type style.
 */
package app.referral.screen

import composable.ComposableBlock
import icons.AppIcons
import material.ColorLocals
import material.ColorScheme
import material.IconComposable
import material.TextComposable
import material.Typography
import material.TypographyLocals
import runtime.SlotComposer
import widgets.label

/** The referral screen's composable lambdas that capture nothing: made once, shared. */
object ReferralComposables {
    /**
     * TITLE and BACK_ICON take only a composer and a changed flag. The other blocks take an extra
     * first argument they ignore.
     */
    @JvmField val TITLE = ComposableBlock(-1306411520, { composer: SlotComposer, _: Int -> label("Реферальная программа", composer) }, false)

    /**
     * The content description gives screen readers a label for the icon-only back button.
     */
    @JvmField val BACK_ICON = ComposableBlock(1484712137, { composer: SlotComposer, _: Int ->
        IconComposable.icon(AppIcons.arrowBack(), "Назад", null, 0L, composer, 48, 12)
    }, false)

    /**
     * Styled with the title style from the current Typography rather than a fixed size.
     */
    @JvmField val CLAIMABLE_HEADER = ComposableBlock(-583209512, { _: Any?, composer: SlotComposer, _: Int ->
        val style = (composer.consume(TypographyLocals.typography) as Typography).title
        TextComposable.text("Награды за друзей", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 6, 0, 65534)
    }, false)

    /**
     * Uses the theme's secondary text colour, so the empty-rewards message reads as a hint.
     */
    @JvmField val EMPTY_STATE = ComposableBlock(1893116004, { _: Any?, composer: SlotComposer, _: Int ->
        val color = (composer.consume(ColorLocals.colors) as ColorScheme).secondaryText
        TextComposable.text("Наград пока нет: они появятся, когда приглашённый друг оплатит подписку", null, color, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
    }, false)

    @JvmField val COPY_BUTTON = ComposableBlock(-1167251003, { _: Any?, composer: SlotComposer, _: Int -> label("Скопировать", composer) }, false)

    /**
     * Label for the retry button.
     */
    @JvmField val retryLabel = ComposableBlock(470131962, { _: Any?, composer: SlotComposer, _: Int -> label("Повторить", composer) }, false)
}
