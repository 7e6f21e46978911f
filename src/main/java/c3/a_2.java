package c3;

import W2.A_2;
import W2.m_2;
import W2.t_2;
import W2.z_2;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Adapter for java.sql.Date that reads and writes text in the "MMM d, yyyy" pattern. Month names
 * follow the JVM default locale, so text written under one locale may not parse under another.
 */
public final class a_2 extends z_2 {
    public static final A_2 b = new A_2() {
        @Override
        public final z_2 a(m_2 gson, d3.a_2 type) {
            // Matches the exact class only, so subclasses of java.sql.Date get no adapter from
            // this factory.
            return type.a == Date.class ? new a_2() : null;
        }
    };
    public final SimpleDateFormat a = new SimpleDateFormat("MMM d, yyyy");

    private a_2() {
    }

    @Override
    public final Object a(e3.a_2 in) {
        java.sql.Date skippedValue;
        if (in.J() == 9) {
            in.F();
            skippedValue = null;
        } else {
            String date = in.H();
            // SimpleDateFormat is not thread-safe, so every use of the shared formatter is locked
            // on this adapter.
            synchronized (this) {
                TimeZone oldTimeZone = this.a.getTimeZone();
                try {
                    java.util.Date utilDate = this.a.parse(date);
                    skippedValue = new java.sql.Date(utilDate.getTime());
                } catch (ParseException e) {
                    throw new t_2("Failed parsing '" + date + "' as SQL Date; at path " + in.m(true), e);
                } finally {
                    // Runs on success and on failure, so a parse never leaves the formatter on a
                    // different zone for later calls.
                    this.a.setTimeZone(oldTimeZone);
                }
            }
        }
        return skippedValue;
    }

    @Override
    public final void b(e3.b_2 out, Object value) {
        java.sql.Date originalData = (java.sql.Date) value;
        if (originalData == null) {
            out.o();
        } else {
            String dateFormat;
            synchronized (this) {
                dateFormat = this.a.format(originalData);
            }
            out.B(dateFormat);
        }
    }
}
