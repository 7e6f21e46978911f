package layout;

/** Stand-in for the Compose toolkit: Arrangement.spacedBy as the referral files name it. */
public final class SpacedArrangement extends q.j_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
