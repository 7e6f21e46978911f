package approws

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import appdata.InstalledApp
import layout.RowScope
import material.Buttons
import material.TextComposable
import runtime.SlotComposer
import ui.EmptyModifier
import widgets.row

/** The split-tunnel list's rows. */
object AppRows {
    /** One app: its name and a switch that is on while it bypasses the VPN; the whole row toggles it. */
    @JvmStatic
    fun appRow(app: InstalledApp, selected: Boolean, onToggle: () -> Unit, composer: SlotComposer, changed: Int) {
        // The row carries the click, so a tap anywhere on it toggles the app.
        row(a_2.g(androidx.compose.foundation.a_2.d(c_2.a, false, null, onToggle, 7), 16f, 8f), composer)
        // The weight gives the name the space left over, which pushes the switch to the end.
        TextComposable.text(app.appName, RowScope.weight(RowScope.INSTANCE, EmptyModifier.INSTANCE), 0L, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
        Buttons.switchButton(selected, null, EmptyModifier.INSTANCE, true, composer)
        composer.endGroup(true)
    }
}
