package app.theme;

/** The app's own colours, as Compose colour values (ARGB in the high 32 bits). */
public final class AppColors {
    /**
     * The low 32 bits stay zero, which Compose reads as the sRGB colour space.
     */
    public static final long dark = 0xFF1B2233L << 32;
    public static final long accent = 0xFF3D7BFFL << 32;
    public static final long success = 0xFF2E9E5BL << 32;
    public static final long warning = 0xFFE0A030L << 32;

    private AppColors() {
    }
}
