/*
 * Checks that MainHandlers.createHandler returns a Handler bound to the given Looper, and that a
 * posted task runs once that looper is idled.
 */
package app.android.handler;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainHandlersTest {
    @Test
    public void handlerRunsAPostedTaskOnItsLooper() {
        Handler handler = MainHandlers.INSTANCE.createHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        // A one-element array lets the lambda set a flag, because Java lambdas capture only
        // effectively final locals.
        boolean[] ran = {false};
        handler.post(() -> ran[0] = true);
        // Robolectric's main looper does not run posted tasks on its own; idle() runs them here.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
