/*
 * Gson factory that builds a Timestamp adapter only for the exact java.sql.Timestamp type. The
 * adapter wraps whatever java.util.Date adapter the given Gson instance provides.
 */
package c3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class c_2 implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        if (type.getRawType() != Timestamp.class) {
            return null;
        }
        // Throws NullPointerException right away if gson is null, before the adapter lookup.
        gson.getClass();
        TypeAdapter dateAdapter = gson.getAdapter(Date.class);
        return new d_2(dateAdapter);
    }
}
