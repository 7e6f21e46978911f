package text;

/** Stand-in for the Compose toolkit: TextStyle (one chain: TextStyle, TextAppearance, A0.K_2); opaque here. */
public class TextStyle {
    protected TextStyle() {
    }
}
