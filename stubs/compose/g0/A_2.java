package g0;

/** Stand-in for the Compose toolkit: PathFillType; a is the default (NonZero). */
public final class A_2 {
    public static final int a = 0;

    private A_2() {
    }
}
