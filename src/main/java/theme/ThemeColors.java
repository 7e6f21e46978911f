package theme;

import app.theme.AppColors;

/** app.theme.AppColors under the name ReferralShareCard uses. */
public final class ThemeColors {
    public static final long ACCENT = AppColors.accent;

    private ThemeColors() {
    }
}
