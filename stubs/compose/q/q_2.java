package q;

/** Stand-in for the Compose toolkit: the Box measure policy (e). */
public final class q_2 {
    private q_2() {
    }

    /**
     * Both arguments are ignored, while Compose's Box policy uses the alignment and the
     * min-constraints flag.
     */
    public static p0.F_2 e(T.g_2 alignment, boolean propagateMinConstraints) {
        return new p0.F_2("Box");
    }
}
