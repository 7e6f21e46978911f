package p0;

/** Stand-in for the Compose toolkit: ContentScale.Companion; a is Crop. */
public final class i_2 {
    public static final Object a = new Object();

    private i_2() {
    }
}
