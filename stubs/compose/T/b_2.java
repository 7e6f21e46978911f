package T;

/** Stand-in for the Compose toolkit: Alignment constants: h TopStart, l BottomEnd, m Top, n CenterVertically, o Start, p CenterHorizontally. */
public final class b_2 {
    public static final g_2 h = new g_2();
    public static final g_2 l = new g_2();
    public static final f_2 m = new f_2();
    public static final f_2 n = new f_2();
    public static final e_2 o = new e_2();
    public static final e_2 p = new e_2();

    private b_2() {
    }
}
