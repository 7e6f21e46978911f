/*
 * Reads and writes java.sql.Time values in Gson as 12-hour "hh:mm:ss a" text with an AM/PM marker.
 * It follows the same scheme as the SQL Date adapter. Factory b matches only the exact Time class,
 * one SimpleDateFormat per adapter is used only under synchronized(this), and null maps to null in
 * both directions.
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

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class b_2 extends TypeAdapter {
    public static final TypeAdapterFactory b = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson gson, TypeToken type) {
            return type.getRawType() == Time.class ? new b_2() : null;
        }
    };
    /**
     * The pattern has no date part, so a parsed value lands on the format's epoch day and only
     * hours, minutes, seconds and AM/PM survive a round trip. hh runs from 01 to 12, so "12:30:00
     * AM" parses to half past midnight.
     */
    public final SimpleDateFormat a = new SimpleDateFormat("hh:mm:ss a");

    private b_2() {
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Time skippedValue;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            skippedValue = null;
        } else {
            String date = in.nextString();
            synchronized (this) {
                // The time zone read here is restored in finally after parsing, on both success
                // and failure.
                TimeZone oldTimeZone = this.a.getTimeZone();
                try {
                    Date utilDate = this.a.parse(date);
                    skippedValue = new Time(utilDate.getTime());
                } catch (ParseException e) {
                    // Failure surfaces as JsonSyntaxException, which carries the text, the JSON
                    // path and the ParseException as cause.
                    throw new JsonSyntaxException("Failed parsing '" + date + "' as SQL Time; at path " + in.getPreviousPath(), e);
                } finally {
                    this.a.setTimeZone(oldTimeZone);
                }
            }
        }
        return skippedValue;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        String timeString;
        Time time = (Time) value;
        // A null Time is written as JSON null instead of being formatted.
        if (time == null) {
            out.nullValue();
        } else {
            synchronized (this) {
                timeString = this.a.format(time);
            }
            out.value(timeString);
        }
    }
}
