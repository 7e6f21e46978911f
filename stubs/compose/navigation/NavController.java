package navigation;

// Stand-in for the Compose toolkit (see the class comment).

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import runtime.MutableValue;
import runtime.SlotComposer;

/**
 * Stand-in for the Compose toolkit: NavHostController with its back stack (rememberNavController
 * is {@link #remember}, NavHost is {@link #navHost}). Destinations are routes; popUpTo id 0 is the
 * graph root, so it pops every entry.
 */
public final class NavController {
    private static final animation.ContentScope CONTENT_SCOPE = new animation.ContentScope();

    private final MutableValue backStack = new MutableValue(Collections.emptyList());
    private final saveable.StateHolder stateHolder = new saveable.StateHolder();
    NavGraphBuilder graph = new NavGraphBuilder();

    private NavController() {
    }

    /** rememberNavController: one controller per place in the composition; back() of the screen uses it. */
    public static NavController remember(SlotComposer composer) {
        composer.startReplaceGroup(-1193416130);
        Object slot = composer.rememberedValue();
        if (slot == runtime.RememberSlots.EMPTY) {
            slot = new NavController();
            composer.updateRememberedValue(slot);
        }
        composer.endGroup(false);
        composer.ui.navController = (NavController) slot;
        return (NavController) slot;
    }

    /**
     * NavHost: builder (a Function1 of NavGraphBuilder) registers the routes; the entry on top of
     * the back stack (startRoute at first) is shown with its own remembered state.
     */
    public static void navHost(NavController controller, String startRoute, Function1 builder, SlotComposer composer) {
        composer.startReplaceGroup(-1455541018);
        NavGraphBuilder graph = new NavGraphBuilder();
        builder.invoke(graph);
        controller.graph = graph;
        if (controller.entries().isEmpty()) {
            controller.backStack.setValue(Collections.singletonList(new BackStackEntry(controller, startRoute)));
        }
        List<BackStackEntry> entries = controller.entries();
        BackStackEntry top = entries.get(entries.size() - 1);
        composer.startGroup(top);
        composable.ComposableBlock content = composable.ComposableBlocks.remember(-1263531443,
                new material.EntryContent(top, 11, CONTENT_SCOPE), composer);
        BackStackEntry.localOwnersProvider(top, controller.stateHolder, content, composer, 0);
        composer.endGroup();
        composer.endGroup(false);
    }

    @SuppressWarnings("unchecked")
    private List<BackStackEntry> entries() {
        return (List<BackStackEntry>) backStack.getValue();
    }

    /** navigate$default: mask bit 1 set means navOptions takes its default (none). */
    public static void navigate(NavController controller, String route, NavOptionsBuilder navOptions, int mask) {
        NavOptionsBuilder options = (mask & 2) != 0 ? null : navOptions;
        if (!controller.graph.destinations.containsKey(route)) {
            throw new IllegalArgumentException("no destination " + route + " in the navigation graph");
        }
        List<BackStackEntry> stack = new ArrayList<>(controller.entries());
        List<BackStackEntry> popped = new ArrayList<>();
        if (options != null && options.popUpToId == 0) {
            popped.addAll(stack);
            stack.clear();
        }
        boolean singleTop = options != null && options.launchSingleTop && !stack.isEmpty()
                && stack.get(stack.size() - 1).route.equals(route);
        if (!singleTop) {
            stack.add(new BackStackEntry(controller, route));
        }
        controller.backStack.setValue(stack);
        for (BackStackEntry entry : popped) {
            entry.getViewModelStore().clear();
        }
    }

    /** The app's back action (its screens call it for back): pops the top entry unless it is the last one. */
    public boolean clearBackStack() {
        List<BackStackEntry> stack = new ArrayList<>(entries());
        if (stack.size() <= 1) {
            return false;
        }
        BackStackEntry top = stack.remove(stack.size() - 1);
        backStack.setValue(stack);
        top.getViewModelStore().clear();
        return true;
    }
}
