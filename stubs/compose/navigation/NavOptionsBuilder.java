package navigation;

/** Stand-in for the Compose toolkit: NavOptions.Builder; build() gives the options navigate takes. popUpToId -1 pops nothing. */
public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;

    public NavOptionsBuilder() {
    }

    public NavOptionsBuilder build() {
        NavOptionsBuilder options = new NavOptionsBuilder();
        options.launchSingleTop = launchSingleTop;
        options.restoreState = restoreState;
        options.popUpToId = popUpToId;
        options.popUpToInclusive = popUpToInclusive;
        options.popUpToSaveState = popUpToSaveState;
        return options;
    }
}
