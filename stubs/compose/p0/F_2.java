package p0;

/** Stand-in for the Compose toolkit: MeasurePolicy; name is what the layout node shows as (Column, Row, Box). */
public class F_2 {
    public final String name;

    public F_2(String name) {
        this.name = name;
    }
}
