package x2;

/** Stand-in for the Compose toolkit: material-icons holder; d caches the PhotoCamera icon. */
public final class b_2 {
    public static g0.e_2 d;

    private b_2() {
    }
}
