package g0;

/** Stand-in for the Compose toolkit: PathNode.RelativeArcTo (R8 kept only dx) (paths are not drawn here). */
public final class n_2 {
    public n_2(float dx) {
    }
}
