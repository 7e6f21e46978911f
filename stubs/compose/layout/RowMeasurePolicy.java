package layout;

/** Stand-in for the Compose toolkit: RowMeasurePolicy as ServerCardContent names it. */
public class RowMeasurePolicy extends RowPolicy {
    protected RowMeasurePolicy() {
    }
}
