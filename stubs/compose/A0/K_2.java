package A0;

/** Stand-in for the Compose toolkit: TextStyle (obfuscated name). */
public final class K_2 extends text.TextAppearance {
    /**
     * Holds no style attributes, unlike Compose's TextStyle.
     */
    public K_2() {
    }
}
