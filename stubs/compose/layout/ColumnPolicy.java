package layout;

/** Stand-in for the Compose toolkit: ColumnMeasurePolicy (one chain: ColumnPolicy, ColumnMeasurePolicy, q.w_2). */
public class ColumnPolicy extends p0.F_2 {
    protected ColumnPolicy() {
        super("Column");
    }
}
