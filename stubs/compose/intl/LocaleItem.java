package intl;

import java.util.Locale;

/** Stand-in for the Compose toolkit: ui-text's intl.Locale over a platform Locale. */
public final class LocaleItem {
    public final Locale locale;

    public LocaleItem(Locale locale) {
        this.locale = locale;
    }
}
