package T;

/** Stand-in for the Compose toolkit: Alignment.Horizontal. */
public final class e_2 {
    e_2() {
    }
}
