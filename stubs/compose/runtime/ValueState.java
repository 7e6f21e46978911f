package runtime;

/**
 * Stand-in for the Compose toolkit: State (one chain: ValueState, H.X0_2, H.d0_2,
 * compose.ReadableState; every state object is a {@link MutableValue}).
 */
public interface ValueState {
    Object getValue();
}
