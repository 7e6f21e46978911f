package q;

/** Stand-in for the Compose toolkit: columnMeasurePolicy. */
public final class u_2 {
    private u_2() {
    }

    /**
     * All arguments are ignored, while Compose builds the policy from the arrangement and
     * alignment.
     */
    public static w_2 a(f_2 verticalArrangement, T.e_2 horizontalAlignment, runtime.SlotComposer composer, int changed) {
        return new w_2();
    }
}
