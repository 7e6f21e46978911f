package ui;

/** Stand-in for the Compose toolkit: Alignment.Vertical (one chain: ui.VerticalAlignment, T.f_2). */
public class VerticalAlignment {
    protected VerticalAlignment() {
    }
}
