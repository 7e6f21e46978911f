package androidx.compose.foundation.layout;

/** Stand-in for the Compose toolkit: BoxScopeInstance (a); a(alignment) is Modifier.align. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public T.o_2 a(T.g_2 alignment) {
        // The alignment is dropped; Compose returns an align element.
        return T.l_2.a;
    }
}
