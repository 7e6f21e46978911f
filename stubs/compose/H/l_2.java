package H;

/** Stand-in for the Compose toolkit: Composer.Companion; a is Composer.Empty. */
public final class l_2 {
    public static final X_2 a = new X_2();

    private l_2() {
    }
}
