package runtime;

/**
 * Stand-in for the Compose toolkit: a CompositionLocal (one class chain: LocalKey,
 * runtime.CompositionLocal, H.Y0_2). consume gives the value the composition provides
 * (setContent provides LocalContext), else the default.
 */
public class LocalKey {
    final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
