package E;

import compose.UiNode;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose toolkit: Material3 TabRow (a). */
public final class I1_2 {
    private I1_2() {
    }

    public static void a(int selectedTabIndex, ui.Modifier modifier, long containerColor, long contentColor,
            Object indicator, Object divider, Function2 tabs, runtime.SlotComposer composer, int changed) {
        // Ignores selectedTabIndex, indicator and divider, which Material3 TabRow draws.
        UiNode node = new UiNode("TabRow");
        node.modifier = modifier != null ? modifier : ui.EmptyModifier.INSTANCE;
        composer.startNode(node);
        tabs.invoke(composer, 0);
        composer.endNode();
    }
}
