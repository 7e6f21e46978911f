package material;

/** Stand-in for the Compose toolkit: ColorScheme as the referral files name it. */
public class ColorSet extends ColorScheme {
    public long primary;

    protected ColorSet() {
    }
}
