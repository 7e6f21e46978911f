package E;

import A0.K_2;

/**
 * Stand-in for the Compose toolkit: Material3 Typography in field order: e headlineMedium, h
 * titleMedium, i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, n labelMedium.
 */
public final class V1 extends material.TypographySet {
    public final K_2 e = new K_2();
    public final K_2 h = new K_2();
    public final K_2 i = new K_2();
    public final K_2 j = new K_2();
    public final K_2 k = new K_2();
    public final K_2 l = new K_2();
    public final K_2 n = new K_2();

    public V1() {
        title = h;
        body = k;
        label = n;
        titleStyle = h;
        headlineStyle = e;
    }
}
