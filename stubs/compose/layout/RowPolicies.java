package layout;

/** Stand-in for the Compose toolkit: rowMeasurePolicy as the referral and server files name it. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static q.U_2 measurePolicy(q.d_2 horizontalArrangement, ui.VerticalAlignment verticalAlignment, runtime.SlotComposer composer, int changed) {
        return q.T_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static q.U_2 rowMeasurePolicy(q.d_2 horizontalArrangement, ui.VerticalAlignment verticalAlignment, runtime.SlotComposer composer, int changed) {
        return q.T_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
