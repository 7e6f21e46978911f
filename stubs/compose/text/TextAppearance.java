package text;

/** Stand-in for the Compose toolkit: TextStyle as the referral files name it. */
public class TextAppearance extends TextStyle {
    protected TextAppearance() {
    }
}
