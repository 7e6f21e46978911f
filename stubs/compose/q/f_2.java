package q;

/** Stand-in for the Compose toolkit: Arrangement.Vertical. */
public interface f_2 {
}
