package lists;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Stand-in for the Compose toolkit: LazyListInterval as ScreenBuilder names it. */
public final class ItemInterval extends lazylist.ItemsInterval {
    public ItemInterval(Function1 key, Function1 type, Function4 item) {
        super(key, type, item);
    }
}
