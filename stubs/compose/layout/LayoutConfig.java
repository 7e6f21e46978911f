package layout;

/** Stand-in for the Compose toolkit: a ui-text layout setting object (read, never used). */
public final class LayoutConfig {
    LayoutConfig() {
    }
}
