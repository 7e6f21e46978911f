package g0;

/** Stand-in for the Compose toolkit: PathNode.a path node (R8-specialised arc flags) (paths are not drawn here). */
public final class r_2 {
    public r_2(int kind, boolean flag) {
    }
}
