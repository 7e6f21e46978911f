package navigation;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the Compose toolkit: NavBackStackEntry. It owns the ViewModels of its screen; they
 * are cleared when the entry leaves the back stack.
 */
public final class BackStackEntry implements ViewModelStoreOwner {
    final String route;
    private final NavController controller;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    BackStackEntry(NavController controller, String route) {
        this.controller = controller;
        this.route = route;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The destination content registered for this entry's route. */
    public Function4 content() {
        Function4 content = controller.graph.destinations.get(route);
        if (content == null) {
            throw new IllegalStateException("no destination " + route + " in the navigation graph");
        }
        return content;
    }

    /** NavBackStackEntry.LocalOwnersProvider: shows content (a composable Function2) for entry. */
    public static void localOwnersProvider(BackStackEntry entry, saveable.StateHolder stateHolder,
            composable.ComposableBlock content, runtime.SlotComposer composer, int changed) {
        content.invoke(composer, 0);
    }
}
