/*
 * Two fixed composable blocks for the split-tunnel screen's top bar: one draws the title text, the
 * other the back-arrow icon with its spoken description.
 */
package applist

import composable.ComposableBlock
import icons.AppIcons
import material.IconComposable
import runtime.SlotComposer
import widgets.label

/** The split-tunnel screen's top bar lambdas: title and back icon. */
object AppListComposables {
    @JvmField val TITLE = ComposableBlock(-2007480311, { composer: SlotComposer, _: Int -> label("Раздельное туннелирование", composer) }, false)

    @JvmField val BACK_ICON = ComposableBlock(925433630, { composer: SlotComposer, _: Int ->
        IconComposable.icon(AppIcons.arrowBack(), "Назад", null, 0L, composer, 48, 12)
    }, false)
}
