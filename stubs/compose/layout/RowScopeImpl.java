package layout;

/** Stand-in for the Compose toolkit: RowScopeInstance as the referral files name it. */
public class RowScopeImpl extends RowScope {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    protected RowScopeImpl() {
    }
}
