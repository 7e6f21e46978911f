/*
 * Reads and writes java.sql.Date values in Gson as text in the "MMM d, yyyy" pattern. The static
 * factory b creates a new adapter for each matching request. Each adapter owns one
 * SimpleDateFormat, and the adapter touches it only inside synchronized(this), because
 * SimpleDateFormat is not thread-safe. JSON null and Java null map to each other in both
 * directions.
 */
package c3;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class a_2 extends TypeAdapter {
    /**
     * Matches only the exact java.sql.Date class, so subclasses get null and Gson moves on to its
     * next factory.
     */
    public static final TypeAdapterFactory b = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson gson, TypeToken type) {
            return type.getRawType() == Date.class ? new a_2() : null;
        }
    };
    /**
     * Built with the default locale and time zone, so month abbreviations in the JSON text must
     * match that locale.
     */
    public final SimpleDateFormat a = new SimpleDateFormat("MMM d, yyyy");

    private a_2() {
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        java.sql.Date skippedValue;
        // The null token is consumed so the reader moves past it, and the result is a null date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            skippedValue = null;
        } else {
            String date = in.nextString();
            synchronized (this) {
                // The time zone in effect before parsing is put back in the finally block, whether
                // parse succeeds or throws.
                TimeZone oldTimeZone = this.a.getTimeZone();
                try {
                    java.util.Date utilDate = this.a.parse(date);
                    // Only the millisecond instant is kept: midnight of the parsed day in the
                    // format's time zone.
                    skippedValue = new java.sql.Date(utilDate.getTime());
                } catch (ParseException e) {
                    // The error message includes the offending text and the JSON path of the value
                    // just read, and the ParseException is kept as the cause.
                    throw new JsonSyntaxException("Failed parsing '" + date + "' as SQL Date; at path " + in.getPreviousPath(), e);
                } finally {
                    this.a.setTimeZone(oldTimeZone);
                }
            }
        }
        return skippedValue;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        java.sql.Date originalData = (java.sql.Date) value;
        if (originalData == null) {
            out.nullValue();
        } else {
            String dateFormat;
            synchronized (this) {
                dateFormat = this.a.format(originalData);
            }
            out.value(dateFormat);
        }
    }
}
