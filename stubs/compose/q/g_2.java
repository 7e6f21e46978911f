package q;

/** Stand-in for the Compose toolkit: Arrangement.HorizontalOrVertical. */
public class g_2 implements d_2, f_2 {
    g_2() {
    }
}
