package T;

/** Stand-in for the Compose toolkit: Modifier.Companion (obfuscated name). */
public final class l_2 extends ui.EmptyModifier {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
