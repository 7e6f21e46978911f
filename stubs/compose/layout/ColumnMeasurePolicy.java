package layout;

/** Stand-in for the Compose toolkit: ColumnMeasurePolicy as ServerCardContent names it. */
public class ColumnMeasurePolicy extends ColumnPolicy {
    protected ColumnMeasurePolicy() {
    }
}
