package material;

import compose.UiNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for the Compose toolkit: Material3 TopAppBar and Scaffold. */
public final class AppBars {
    private AppBars() {
    }

    /** TopAppBar: navigationIcon first, then title; this form has no default mask. */
    public static void topAppBar(Function2 title, ui.Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, Object windowInsets, Object colors, runtime.SlotComposer composer, int changed) {
        UiNode node = new UiNode("TopAppBar");
        node.modifier = modifier != null ? modifier : ui.EmptyModifier.INSTANCE;
        composer.startNode(node);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        title.invoke(composer, 0);
        if (actions != null) {
            actions.invoke(q.V_2.a_3, composer, 0);
        }
        composer.endNode();
    }

    /** Scaffold: topBar and snackbarHost are composable Function2s (or null); content gets the padding (q.N_2). */
    public static void scaffold(Function2 topBar, Function2 snackbarHost, Function3 content, runtime.SlotComposer composer) {
        UiNode node = new UiNode("Scaffold");
        composer.startNode(node);
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        content.invoke(new q.O_2(0, 0, 0, 0), composer, 0);
        if (snackbarHost != null) {
            snackbarHost.invoke(composer, 0);
        }
        composer.endNode();
    }
}
