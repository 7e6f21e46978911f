package E;

/**
 * Stand-in for the Compose toolkit: Material3 ColorScheme in field order (the baseline light
 * scheme): a primary, b onPrimary, p surface, s onSurfaceVariant, w error.
 */
public final class w_2 extends material.ColorSet {
    public final long a = 0xFF6750A4L << 32;
    public final long b = 0xFFFFFFFFL << 32;
    public final long p = 0xFFFEF7FFL << 32;
    public final long s = 0xFF49454FL << 32;
    public final long w = 0xFFB3261EL << 32;

    public w_2() {
        primary = a;
        secondaryText = s;
        error = w;
    }
}
