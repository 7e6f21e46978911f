package androidx.compose.foundation.layout;

/** Stand-in for the Compose toolkit: FillElement (fillMaxWidth, fillMaxSize). */
public final class FillElement implements T.o_2 {
    FillElement() {
    }
}
