/*
 * Timestamp adapter that leaves all JSON text handling to a java.util.Date delegate supplied by
 * c_2. It only converts between Date and Timestamp around that delegate.
 */
package c3;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Timestamp;
import java.util.Date;

public final class d_2 extends TypeAdapter {
    /**
     * Shared factory instance that e_2 publishes as d.
     */
    public static final c_2 b = new c_2();
    public final TypeAdapter a;

    public d_2(TypeAdapter dateAdapter) {
        this.a = dateAdapter;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Timestamp timestamp = null;
        // The delegate handles JSON null and parsing. A null result stays null; otherwise its
        // milliseconds are copied into a new Timestamp.
        Date date = (Date) this.a.read(in);
        if (date != null) {
            timestamp = new Timestamp(date.getTime());
        }
        return timestamp;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // Passed as is, because Timestamp extends java.util.Date; null handling is left to the
        // delegate.
        this.a.write(out, timestamp);
    }
}
