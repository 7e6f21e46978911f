package runtime;

import java.util.Map;

/**
 * Stand-in for the Compose toolkit: the CompositionLocal map (one class chain: LocalValueMap,
 * LocalMap, H.o0).
 */
public class LocalValueMap {
    private final Map<LocalKey, Object> values;

    protected LocalValueMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    Object get(LocalKey local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue;
    }
}
