package m2;

/** Stand-in for the Compose toolkit: material-icons holder: s() is AccountCircle, d caches the VpnKey icon. */
public final class a_2 {
    public static g0.e_2 d;

    private a_2() {
    }

    public static g0.e_2 s() {
        return new g0.e_2("Filled.AccountCircle");
    }
}
