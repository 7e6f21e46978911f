package runtime;

import compose.ComposeUi;

import java.util.Objects;

/**
 * Stand-in for the Compose toolkit: mutableStateOf. Writing a different value makes every open
 * composition recompose.
 */
public class MutableValue implements compose.ReadableState {
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            // Compose invalidates only the scopes that read this state.
            ComposeUi.invalidateAll();
        }
    }
}
