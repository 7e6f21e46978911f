package saveable;

/** Stand-in for the Compose toolkit: SaveableStateHolder (the NavHost's; nothing is saved here). */
public final class StateHolder {
    public StateHolder() {
    }
}
