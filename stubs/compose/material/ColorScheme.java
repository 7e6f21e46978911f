package material;

/**
 * Stand-in for the Compose toolkit: Material3 ColorScheme (one chain: ColorScheme, ColorSet, E.w_2;
 * the LocalColorScheme value is an E.w_2 whose fields under every name agree). Colours are packed
 * as Compose packs sRGB: ARGB in the high 32 bits.
 */
public class ColorScheme {
    public long secondaryText;
    public long error;

    protected ColorScheme() {
    }
}
