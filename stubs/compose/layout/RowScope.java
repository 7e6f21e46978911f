package layout;

/** Stand-in for the Compose toolkit: RowScope (one chain: RowScope, RowScopeImpl, q.V_2); weight is weight(1f). */
public class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    protected RowScope() {
    }

    /**
     * Returns the modifier unchanged, unlike Compose, which adds a weight element.
     */
    public static T.o_2 weight(RowScope scope, ui.Modifier modifier) {
        return (T.o_2) modifier;
    }
}
