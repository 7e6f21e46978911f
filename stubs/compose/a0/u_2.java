package a0;

/** Stand-in for the Compose toolkit: Color.Companion; b is Black (ARGB in the high 32 bits). */
public final class u_2 {
    public static final long b = 0xFF000000L << 32;

    private u_2() {
    }
}
