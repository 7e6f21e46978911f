package layout;

/** Stand-in for the Compose toolkit: columnMeasurePolicy as the referral and server files name it. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static q.w_2 measurePolicy(q.f_2 verticalArrangement, T.e_2 horizontalAlignment, runtime.SlotComposer composer, int changed) {
        return q.u_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static q.w_2 columnMeasurePolicy(q.f_2 verticalArrangement, T.e_2 horizontalAlignment, runtime.SlotComposer composer, int changed) {
        return q.u_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
