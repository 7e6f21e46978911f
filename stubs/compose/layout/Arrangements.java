package layout;

/** Stand-in for the Compose toolkit: Arrangement constants as the referral and server files name them. */
public final class Arrangements {
    public static final q.f_2 TOP = q.m_2.c;
    public static final q.f_2 top = q.m_2.c;
    public static final q.d_2 START = q.m_2.a;
    public static final q.d_2 start = q.m_2.a;

    private Arrangements() {
    }
}
