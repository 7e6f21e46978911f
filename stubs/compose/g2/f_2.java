package g2;

/** Stand-in for the Compose toolkit: Shape (nothing is clipped or drawn here). */
public final class f_2 {
    public f_2() {
    }
}
