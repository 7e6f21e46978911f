package H;

import java.util.ArrayList;

/**
 * Stand-in for the Compose toolkit: PathBuilder; each call appends its step to d as path-data
 * text (k moveTo, i lineTo, f curveTo, g curveToRelative, n verticalLineToRelative, h
 * horizontalLineToRelative, l reflectiveCurveToRelative, e close).
 */
public final class W0_2 {
    /**
     * Steps are kept as path-data text, where Compose's PathBuilder keeps PathNode objects.
     */
    public final ArrayList d = new ArrayList<>();

    public W0_2(int capacity) {
    }

    private void add(String step, float... args) {
        StringBuilder sb = new StringBuilder(step);
        for (float a : args) {
            sb.append(' ').append(a);
        }
        d.add(sb.toString());
    }

    public void k(float x, float y) {
        add("M", x, y);
    }

    public void i(float x, float y) {
        add("L", x, y);
    }

    public void f(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("C", x1, y1, x2, y2, x3, y3);
    }

    public void g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void n(float dy) {
        add("v", dy);
    }

    public void h(float dx) {
        add("h", dx);
    }

    public void l(float dx1, float dy1, float dx2, float dy2) {
        add("s", dx1, dy1, dx2, dy2);
    }

    public void e() {
        add("Z");
    }
}
