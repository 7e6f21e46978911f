package lazylist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the Compose toolkit: LazyListInterval (one chain: lazylist.ItemsInterval,
 * lists.ItemInterval): key and contentType by index (either may be null), and the item content
 * (item scope, index, composer, changed).
 */
public class ItemsInterval {
    public final Function1 key;
    public final Function4 item;

    /**
     * type is dropped here, unlike Compose, which keeps contentType per item.
     */
    public ItemsInterval(Function1 key, Function1 type, Function4 item) {
        this.key = key;
        this.item = item;
    }
}
