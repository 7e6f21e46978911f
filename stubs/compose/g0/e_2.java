package g0;

/** Stand-in for the Compose toolkit: ImageVector (vectors are not drawn here). */
public final class e_2 {
    public e_2(String name) {
    }
}
