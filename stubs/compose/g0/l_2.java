package g0;

/** Stand-in for the Compose toolkit: PathNode.MoveTo(x, y) (paths are not drawn here). */
public final class l_2 {
    public l_2(float x, float y) {
    }
}
