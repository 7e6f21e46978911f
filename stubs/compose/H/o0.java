package H;

import java.util.Map;

/** Stand-in for the Compose toolkit: the CompositionLocal map (obfuscated name). */
public final class o0 extends runtime.LocalMap {
    public o0(Map<runtime.LocalKey, Object> values) {
        super(values);
    }
}
