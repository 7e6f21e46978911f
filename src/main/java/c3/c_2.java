package c3;

import W2.A_2;
import W2.m_2;
import W2.z_2;

import java.sql.Timestamp;
import java.util.Date;

public class c_2 implements A_2 {
    @Override
    public final z_2 a(m_2 gson, d3.a_2 type) {
        if (type.a != Timestamp.class) {
            return null;
        }
        // Fails fast with a NullPointerException when gson is null.
        gson.getClass();
        // Timestamps reuse whatever adapter is registered for java.util.Date.
        z_2 dateAdapter = gson.c(new d3.a_2(Date.class));
        return new d_2(dateAdapter);
    }
}
