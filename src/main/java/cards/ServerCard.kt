/*
 * Draws the trailing text of a server row from one server: its load as a percentage while online,
 * else a fixed offline word, in the secondary colour and the label style. After drawing, it
 * registers a restart lambda that holds the server.
 */
package cards

import app.screens.ScreenLambda
import com.pelnolor.app.core.network.VpnServerDto
import material.ColorLocals
import material.ColorScheme
import material.TextComposable
import material.Typography
import material.TypographyLocals
import runtime.Composer

/** The end of a server row (widgets.ServerWidgets.serverTrailing): the server's load, or that it is offline. */
object ServerCard {
    @JvmStatic
    fun show(server: VpnServerDto, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1520178423)
        // For example, an online server with load 42 shows 42%.
        val text = if (server.status.isOnline) "${server.load}%" else "офлайн"
        val color = (composer.consume(ColorLocals.colors) as ColorScheme).secondaryText
        val style = (composer.consume(TypographyLocals.typography) as Typography).label
        TextComposable.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 0, 0, 65530)
        composer.endRestartGroup()?.updateScope(ScreenLambda(changed, 1, server))
    }
}
