package androidx.compose.foundation.layout;

/** Stand-in for the Compose toolkit: HorizontalAlignElement (ColumnScope.align). */
public final class HorizontalAlignElement implements T.o_2 {
    /**
     * The alignment is dropped here.
     */
    public HorizontalAlignElement(T.e_2 alignment) {
    }
}
