package layout;

/** Stand-in for the Compose toolkit: holder of the ui-text layout setting (config). */
public final class AppConstants {
    public static final LayoutConfig config = new LayoutConfig();

    private AppConstants() {
    }
}
