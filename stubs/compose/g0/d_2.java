package g0;

import java.util.List;

/** Stand-in for the Compose toolkit: ImageVector.Builder; a is addPath (paths are not drawn here), b() is build. */
public final class d_2 {
    private final String name;

    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    /**
     * Draws nothing here, unlike Compose's addPath, which adds the path to the vector.
     */
    public static void a(d_2 builder, List nodes, a0.P_2 fill) {
    }

    public e_2 b() {
        return new e_2(name);
    }
}
