package layout;

/** Stand-in for the Compose toolkit: RowMeasurePolicy (one chain: RowPolicy, RowMeasurePolicy, q.U_2). */
public class RowPolicy extends p0.F_2 {
    protected RowPolicy() {
        super("Row");
    }
}
