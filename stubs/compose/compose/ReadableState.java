package compose;

/** Stand-in for the Compose toolkit: State as ScreenBuilder names it. */
public interface ReadableState extends H.d0_2 {
}
