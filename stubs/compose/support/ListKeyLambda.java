package support;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose toolkit: the key lambda of items(list, key): index to key(list[index])
 * (one chain: ListKeyLambda, items.ItemKeyFactory). kind is R8's lambda-group number; every kind
 * does the same.
 */
public class ListKeyLambda implements Function1 {
    private final Function1 key;
    private final List items;

    public ListKeyLambda(Function1 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
