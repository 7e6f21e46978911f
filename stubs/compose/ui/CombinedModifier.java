package ui;

/** Stand-in for the Compose toolkit: CombinedModifier, two modifiers chained by then. */
public final class CombinedModifier implements T.o_2 {
    private final Modifier outer;
    private final Modifier inner;

    private CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static T.o_2 of(Modifier outer, Modifier inner) {
        if (outer instanceof EmptyModifier) {
            return (T.o_2) inner;
        }
        if (inner instanceof EmptyModifier) {
            return (T.o_2) outer;
        }
        return new CombinedModifier(outer, inner);
    }

    /** The first element of the given type in modifier, or null. */
    public static <E> E find(Modifier modifier, Class<E> type) {
        if (type.isInstance(modifier)) {
            return type.cast(modifier);
        }
        if (modifier instanceof CombinedModifier) {
            E found = find(((CombinedModifier) modifier).outer, type);
            return found != null ? found : find(((CombinedModifier) modifier).inner, type);
        }
        return null;
    }
}
