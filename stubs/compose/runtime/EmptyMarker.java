package runtime;

/** Stand-in for the Compose toolkit: the type of Composer.Empty, the value of an unwritten slot. */
public class EmptyMarker {
    protected EmptyMarker() {
    }
}
