package T;

/** Stand-in for the Compose toolkit: Alignment.Vertical (obfuscated name). */
public final class f_2 extends ui.VerticalAlignment {
    f_2() {
    }
}
