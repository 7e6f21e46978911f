package w;

/** Stand-in for the Compose toolkit: KeyboardOptions(keyboardType, default mask); no keyboard here. */
public final class O_2 {
    public O_2(int keyboardType, int mask) {
    }
}
