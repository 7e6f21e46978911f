package q;

/** Stand-in for the Compose toolkit: rowMeasurePolicy. */
public final class T_2 {
    private T_2() {
    }

    public static U_2 a(d_2 horizontalArrangement, ui.VerticalAlignment verticalAlignment, runtime.SlotComposer composer, int changed) {
        return new U_2();
    }
}
