package ui;

/** Stand-in for the Compose toolkit: Modifier (one chain: ui.Modifier, ui.UiModifier, T.o_2). */
public interface Modifier {
}
