/*
 * Builds a Gson with the three factories from e_2 registered. It checks that java.sql Date, Time
 * and Timestamp values survive a JSON round trip, and that null is written and read as JSON null.
 * It also checks that text which does not parse fails as a JsonSyntaxException, whose message
 * names the text and the JSON path.
 */
package c3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import org.junit.Test;

public class SqlTypeAdaptersTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(e_2.b).registerTypeAdapterFactory(e_2.c).registerTypeAdapterFactory(e_2.d).create();

    @Test
    public void sqlValuesRoundTrip() {
        assertTrue(gson.getAdapter(Date.class) instanceof a_2);
        Date date = Date.valueOf("2024-03-05");
        assertEquals(date, gson.fromJson(gson.toJson(date), Date.class));
        Time time = Time.valueOf("13:05:00");
        assertEquals(time, gson.fromJson(gson.toJson(time), Time.class));
        // The Timestamp is built from the date's milliseconds, which fall at midnight, so it has
        // no fractional seconds to lose.
        Timestamp stamp = new Timestamp(date.getTime());
        assertEquals(stamp, gson.fromJson(gson.toJson(stamp), Timestamp.class));
        // Passing the type explicitly makes Gson use the Date adapter for null rather than a
        // generic null path.
        assertEquals("null", gson.toJson(null, Date.class));
        assertNull(gson.fromJson("null", Date.class));
    }

    @Test
    public void unparsableTextIsAJsonSyntaxException() {
        JsonSyntaxException e = assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"tomorrow\"", Date.class));
        // The path is $, the document root, because the string is the whole input.
        assertEquals("Failed parsing 'tomorrow' as SQL Date; at path $", e.getMessage());
        // Hour 25 with minute 99 fails the same way when read as a Time.
        assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"25:99\"", Time.class));
    }
}
