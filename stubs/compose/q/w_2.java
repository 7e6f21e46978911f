package q;

/** Stand-in for the Compose toolkit: ColumnMeasurePolicy (obfuscated name). */
public final class w_2 extends layout.ColumnMeasurePolicy {
    w_2() {
    }
}
