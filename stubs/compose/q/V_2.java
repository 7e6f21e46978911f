package q;

/** Stand-in for the Compose toolkit: RowScopeInstance (a_3); a is weight(1f). Buttons pass a_3 to their content. */
public final class V_2 extends layout.RowScopeImpl {
    public static final V_2 a_3 = new V_2();

    private V_2() {
    }

    public static T.o_2 a(V_2 scope, ui.Modifier modifier) {
        return weight(scope, modifier);
    }
}
