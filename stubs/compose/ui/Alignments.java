package ui;

/** Stand-in for the Compose toolkit: Alignment constants as the referral and server files name them. */
public final class Alignments {
    public static final T.e_2 start = T.b_2.o;
    public static final T.e_2 columnAlignment = T.b_2.o;
    public static final VerticalAlignment centerVertically = T.b_2.n;
    public static final VerticalAlignment iconRowAlignment = T.b_2.n;
    public static final VerticalAlignment buttonRowAlignment = T.b_2.m;

    private Alignments() {
    }
}
