package q;

/** Stand-in for the Compose toolkit: Arrangement.spacedBy (one chain: q.j_2, layout.SpacedArrangement). */
public class j_2 extends g_2 {
    /**
     * space is ignored, while Compose's spacedBy keeps it as the gap between children.
     */
    public j_2(float space) {
    }
}
