package navigation;

/** Stand-in for the Compose toolkit: navigation's PopUpToBuilder. */
public final class PopUpToBuilder {
    public boolean inclusive;
    public boolean saveState;

    public PopUpToBuilder() {
    }
}
