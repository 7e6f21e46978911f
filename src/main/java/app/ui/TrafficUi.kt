package app.ui

import H.p_2
import material.ColorLocals
import material.ColorScheme
import material.TextComposable
import material.Typography
import material.TypographyLocals
import ui.EmptyModifier
import widgets.column

/** The traffic card's pieces: one counter, and byte counts as people read them. */
object TrafficUi {
    /** A column: the label small and grey, its value below it. */
    @JvmStatic
    fun statItem(label: String, value: String, composer: p_2, changed: Int) {
        val typography = composer.consume(TypographyLocals.typography) as Typography
        val secondary = (composer.consume(ColorLocals.colors) as ColorScheme).secondaryText
        column(EmptyModifier.INSTANCE, composer)
        TextComposable.text(label, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            typography.label, composer, 0, 0, 65530)
        TextComposable.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            typography.title, composer, 0, 0, 65530)
        composer.endGroup(true)
    }

    /** Bytes in Б, КБ, МБ or ГБ, one decimal above bytes. */
    @JvmStatic
    fun formatBytes(bytes: Long): String = when {
        // Negative counts also land here and print as bytes.
        bytes < 1024 -> "$bytes Б"
        // Example: 1536 gives 1.5 КБ, with the decimal mark of the default locale, e.g. a comma
        // under Russian.
        bytes < 1024 * 1024 -> "%.1f КБ".format(bytes / 1024.0)
        // 1024 * 1024 * 1024 is 1073741824, still within Int, compared against the Long count.
        bytes < 1024 * 1024 * 1024 -> "%.1f МБ".format(bytes / (1024.0 * 1024))
        else -> "%.1f ГБ".format(bytes / (1024.0 * 1024 * 1024))
    }
}
