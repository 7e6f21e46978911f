package H;

/** Stand-in for the Compose toolkit: State (obfuscated name). */
public interface X0_2 extends runtime.ValueState {
}
