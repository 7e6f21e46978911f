package c3;

import W2.z_2;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Wraps a java.util.Date adapter. Precision and format are those of the wrapped adapter.
 */
public final class d_2 extends z_2 {
    public static final c_2 b = new c_2();
    public final z_2 a;

    public d_2(z_2 dateAdapter) {
        this.a = dateAdapter;
    }

    @Override
    public final Object a(e3.a_2 in) {
        Timestamp timestamp = null;
        Date date = (Date) this.a.a(in);
        // A null from the wrapped adapter stays null.
        if (date != null) {
            timestamp = new Timestamp(date.getTime());
        }
        return timestamp;
    }

    @Override
    public final void b(e3.b_2 out, Object value) {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp is a Date subclass, so it is passed through unchanged.
        this.a.b(out, timestamp);
    }
}
