package layout;

/** Stand-in for the Compose toolkit: ColumnScope (one chain: ColumnReceiver, q.x_2). */
public class ColumnReceiver {
    protected ColumnReceiver() {
    }
}
