package q;

/** Stand-in for the Compose toolkit: Arrangement constants: a Start, c Top, e Center, f SpaceBetween. */
public final class m_2 {
    /**
     * All four are the same plain object here, while Compose's Start, Top, Center and SpaceBetween
     * place children differently.
     */
    public static final d_2 a = new g_2();
    public static final f_2 c = new g_2();
    public static final g_2 e = new g_2();
    public static final g_2 f = new g_2();

    private m_2() {
    }
}
