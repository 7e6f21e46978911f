package material;

/** Stand-in for the Compose toolkit: Typography as the referral files name it. */
public class TypographySet extends Typography {
    public text.TextAppearance titleStyle;
    public text.TextAppearance headlineStyle;

    protected TypographySet() {
    }
}
