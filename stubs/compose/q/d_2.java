package q;

/** Stand-in for the Compose toolkit: Arrangement.Horizontal. */
public interface d_2 {
}
