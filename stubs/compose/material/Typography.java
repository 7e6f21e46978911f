package material;

/**
 * Stand-in for the Compose toolkit: Material3 Typography (one chain: Typography, TypographySet,
 * E.V1; the LocalTypography value is an E.V1 whose fields under every name agree).
 */
public class Typography {
    public text.TextStyle title;
    public text.TextStyle body;
    public text.TextStyle label;

    protected Typography() {
    }
}
