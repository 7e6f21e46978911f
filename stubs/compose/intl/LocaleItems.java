package intl;

import java.util.Iterator;
import java.util.List;

/** Stand-in for the Compose toolkit: ui-text's intl.LocaleList. */
public final class LocaleItems implements Iterable<LocaleItem> {
    private final List<LocaleItem> items;

    public LocaleItems(List<LocaleItem> items) {
        this.items = items;
    }

    /**
     * Iteration only; Compose's LocaleList is a full Collection.
     */
    @Override
    public Iterator<LocaleItem> iterator() {
        return items.iterator();
    }
}
