package routes;

import kotlin.jvm.functions.Function4;

/** Stand-in for the Compose toolkit: navigation-compose's NavGraphBuilder.composable(route) { content }. */
public final class ComposableRoutesKt {
    private ComposableRoutesKt() {
    }

    /** content gets (content scope, back stack entry, composer, changed). */
    public static void composable(navigation.NavGraphBuilder builder, String route, Function4 content) {
        builder.destinations.put(route, content);
    }
}
