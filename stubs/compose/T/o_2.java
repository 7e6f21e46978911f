package T;

/** Stand-in for the Compose toolkit: Modifier (obfuscated name); every modifier object is one. h is then. */
public interface o_2 extends ui.UiModifier {
    default o_2 h(ui.Modifier other) {
        return ui.CombinedModifier.of(this, other);
    }
}
