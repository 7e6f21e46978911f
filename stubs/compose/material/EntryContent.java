package material;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose toolkit: NavHost's lambda that shows a back stack entry's destination content. */
public final class EntryContent implements Function2 {
    private final navigation.BackStackEntry entry;
    private final animation.ContentScope scope;

    /** kind is R8's lambda-group number. */
    public EntryContent(navigation.BackStackEntry entry, int kind, animation.ContentScope scope) {
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        entry.content().invoke(scope, entry, composer, changed);
        return Unit.INSTANCE;
    }
}
