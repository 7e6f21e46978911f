package lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the Compose toolkit: LazyListScope's content (one chain: LazyContent,
 * LazyListBuilder): the intervals that LazyColumn composes item by item.
 */
public class LazyContent {
    public final Intervals intervals = new Intervals();

    /** MutableIntervalList: add(size, interval) appends an interval of size items. */
    public static final class Intervals {
        public final List<Integer> sizes = new ArrayList<>();
        public final List<lazylist.ItemsInterval> values = new ArrayList<>();

        /**
         * Drops a negative size silently, unlike Compose's MutableIntervalList, which throws for
         * it.
         */
        public void add(int size, lazylist.ItemsInterval interval) {
            if (size > 0) {
                sizes.add(size);
                values.add(interval);
            }
        }
    }

    /** item { content }: one item whose content is (item scope, composer, changed). */
    public static void item(LazyContent content, Function3 block) {
        Function4 item = (scope, index, composer, changed) -> block.invoke(scope, composer, changed);
        content.intervals.add(1, new lazylist.ItemsInterval(null, null, item));
    }
}
