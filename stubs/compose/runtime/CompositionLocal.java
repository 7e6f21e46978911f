package runtime;

/** Stand-in for the Compose toolkit: CompositionLocal under the name ServerCardContent uses. */
public class CompositionLocal extends LocalKey {
    public CompositionLocal(Object defaultValue) {
        super(defaultValue);
    }
}
