package q;

/** Stand-in for the Compose toolkit: PaddingValues(start, top, end, bottom). */
public final class O_2 implements N_2 {
    public O_2(float start, float top, float end, float bottom) {
    }
}
