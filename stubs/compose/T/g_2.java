package T;

/** Stand-in for the Compose toolkit: Alignment (two-dimensional). */
public final class g_2 {
    g_2() {
    }
}
