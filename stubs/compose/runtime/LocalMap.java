package runtime;

import java.util.Map;

/** Stand-in for the Compose toolkit: the CompositionLocal map as ServerCardContent names it. */
public class LocalMap extends LocalValueMap {
    protected LocalMap(Map<LocalKey, Object> values) {
        super(values);
    }
}
