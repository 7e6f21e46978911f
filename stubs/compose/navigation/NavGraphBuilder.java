package navigation;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function4;

/** Stand-in for the Compose toolkit: NavGraphBuilder, the NavHost builder's receiver: route to content. */
public final class NavGraphBuilder {
    /** Content (content scope, back stack entry, composer, changed) by route. */
    public final Map<String, Function4> destinations = new LinkedHashMap<>();

    NavGraphBuilder() {
    }
}
