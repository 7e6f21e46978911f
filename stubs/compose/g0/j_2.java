package g0;

/** Stand-in for the Compose toolkit: PathNode.HorizontalTo(x) (paths are not drawn here). */
public final class j_2 {
    public j_2(float x) {
    }
}
