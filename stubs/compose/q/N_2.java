package q;

/** Stand-in for the Compose toolkit: PaddingValues. */
public interface N_2 {
}
