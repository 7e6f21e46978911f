package c3;

import W2.A_2;
import W2.m_2;
import W2.t_2;
import W2.z_2;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Adapter for java.sql.Time using a 12-hour clock with an AM/PM marker. For example, 13:05 is
 * written as "01:05:00 PM" in an English locale. The marker text depends on the default locale.
 */
public final class b_2 extends z_2 {
    public static final A_2 b = new A_2() {
        @Override
        public final z_2 a(m_2 gson, d3.a_2 type) {
            // Exact class match only; subclasses are not handled here.
            return type.a == Time.class ? new b_2() : null;
        }
    };
    public final SimpleDateFormat a = new SimpleDateFormat("hh:mm:ss a");

    private b_2() {
    }

    @Override
    public final Object a(e3.a_2 in) {
        Time skippedValue;
        if (in.J() == 9) {
            in.F();
            skippedValue = null;
        } else {
            String date = in.H();
            // The shared SimpleDateFormat is not thread-safe, so reads and writes hold this
            // adapter's lock.
            synchronized (this) {
                TimeZone oldTimeZone = this.a.getTimeZone();
                try {
                    Date utilDate = this.a.parse(date);
                    skippedValue = new Time(utilDate.getTime());
                } catch (ParseException e) {
                    throw new t_2("Failed parsing '" + date + "' as SQL Time; at path " + in.m(true), e);
                } finally {
                    // Restores the zone whether or not parsing threw.
                    this.a.setTimeZone(oldTimeZone);
                }
            }
        }
        return skippedValue;
    }

    @Override
    public final void b(e3.b_2 out, Object value) {
        String timeString;
        Time time = (Time) value;
        if (time == null) {
            out.o();
        } else {
            synchronized (this) {
                timeString = this.a.format(time);
            }
            out.B(timeString);
        }
    }
}
