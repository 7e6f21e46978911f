package q;

/** Stand-in for the Compose toolkit: ColumnScopeInstance; cards pass a to their content. */
public final class x_2 extends layout.ColumnReceiver {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
