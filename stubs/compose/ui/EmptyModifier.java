package ui;

/** Stand-in for the Compose toolkit: Modifier.Companion, the empty modifier. */
public class EmptyModifier implements T.o_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {
    }
}
