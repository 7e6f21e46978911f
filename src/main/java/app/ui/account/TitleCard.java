package app.ui.account;

import H.p_2;

import app.auth.ui.ScreenActionLambda;

/** The title card at the top of a screen. */
public final class TitleCard {
    private TitleCard() {
    }

    /** A full-width card with the title centred in the accent colour and the subtitle below. */
    public static void show(String title, String subtitle, p_2 composer, int changed) {
        // The group key must stay fixed across recompositions.
        composer.startRestartGroup(1573325867);
        E.I0_2.b(androidx.compose.foundation.layout.c_2.a, null, null, null, null,
                P.f_2.b(-812432381, new AccountSections(title, 3, subtitle), composer), composer, 196614);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        // Null when nothing in the card can change; otherwise recomposition re-runs show with the
        // same title and subtitle.
        if (scope != null) {
            scope.updateScope(new ScreenActionLambda(changed, 4, title, subtitle));
        }
    }
}
