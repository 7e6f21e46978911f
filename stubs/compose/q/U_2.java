package q;

/** Stand-in for the Compose toolkit: RowMeasurePolicy (obfuscated name). */
public final class U_2 extends layout.RowMeasurePolicy {
    U_2() {
    }
}
