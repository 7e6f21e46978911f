/*
 * Checks once, when the class initializes, whether java.sql.Date can be loaded. Only if it can
 * does it publish the Date (b), Time (c) and Timestamp (d) adapter factories. Otherwise a is false
 * and all three are null, so callers must check a before registering them.
 */
package c3;

import com.google.gson.TypeAdapterFactory;

public abstract class e_2 {
    public static final boolean a;
    public static TypeAdapterFactory b;
    public static TypeAdapterFactory c;
    public static c_2 d;

    static {
        // java.sql is not present on every runtime
        boolean isAvailable;
        try {
            Class.forName("java.sql.Date");
            isAvailable = true;
        } catch (ClassNotFoundException e) {
            isAvailable = false;
        }
        a = isAvailable;
        if (isAvailable) {
            b = a_2.b;
            c = b_2.b;
            d = d_2.b;
        } else {
            b = null;
            c = null;
            d = null;
        }
    }
}
