package navigation;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Compose toolkit: navigation's NavOptionsBuilder (the navOptions { } receiver). */
public final class NavOptionsScope {
    public final NavOptionsBuilder builder = new NavOptionsBuilder();
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;

    public NavOptionsScope() {
    }

    /** popUpTo(id) { block }: block sets inclusive and saveState on a PopUpToBuilder. */
    public void popUpTo(int id, Function1 block) {
        popUpToId = id;
        PopUpToBuilder popUpTo = new PopUpToBuilder();
        block.invoke(popUpTo);
        popUpToInclusive = popUpTo.inclusive;
        popUpToSaveState = popUpTo.saveState;
    }
}
