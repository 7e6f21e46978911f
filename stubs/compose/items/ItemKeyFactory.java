package items;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Compose toolkit: the items(list, key) key lambda as ScreenBuilder names it. */
public final class ItemKeyFactory extends support.ListKeyLambda {
    public ItemKeyFactory(Function1 key, int kind, List items) {
        super(key, kind, items);
    }
}
