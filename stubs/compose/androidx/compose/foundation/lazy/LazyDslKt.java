/*
 * Composes every item at once, in order, and ignores state, contentPadding, reverseLayout,
 * arrangement and fling, whereas Compose composes only the visible items.
 */
package androidx.compose.foundation.lazy;

import compose.UiNode;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import lazy.LazyContent;
import lazylist.ItemsInterval;

/** Stand-in for the Compose toolkit: LazyColumn, which composes every item (nothing scrolls here). */
public final class LazyDslKt {
    private static final r.c_2 ITEM_SCOPE = new r.c_2();

    private LazyDslKt() {
    }

    /** content fills a lazy.LazyListBuilder; mask bit 0 set: modifier takes its default. */
    public static void LazyColumn(ui.Modifier modifier, Object state, q.N_2 contentPadding, boolean reverseLayout,
            q.f_2 verticalArrangement, T.e_2 horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, runtime.SlotComposer composer, int changed, int mask) {
        lazy.LazyListBuilder list = new lazy.LazyListBuilder();
        content.invoke(list);
        UiNode node = new UiNode("LazyColumn");
        node.modifier = (mask & 1) != 0 ? ui.EmptyModifier.INSTANCE : modifier;
        composer.startNode(node);
        LazyContent.Intervals intervals = list.intervals;
        int first = 0;
        for (int n = 0; n < intervals.values.size(); n++) {
            ItemsInterval interval = intervals.values.get(n);
            int size = intervals.sizes.get(n);
            for (int i = 0; i < size; i++) {
                Object key = interval.key != null ? interval.key.invoke(i) : Arrays.asList(LazyContent.class, first + i);
                composer.startGroup(key);
                interval.item.invoke(ITEM_SCOPE, i, composer, 0);
                composer.endGroup();
            }
            first += size;
        }
        composer.endNode();
    }
}
