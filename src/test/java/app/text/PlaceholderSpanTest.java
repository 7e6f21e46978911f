/*
 * Checks PlaceholderSpan's measuring. Before any getSize call, both its font metrics and its
 * height are unset and throw. One getSize with a paint at text size 40 returns width 0 and copies
 * the paint's ascent and descent into the line metrics. The line's top is set to the smaller of
 * the paint's top and ascent, and the height then reads 0.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.Paint;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceholderSpanTest {
    @Test
    public void measuresZeroWideAndKeepsThePaintsLineMetrics() {
        PlaceholderSpan span = new PlaceholderSpan();
        assertThrows(UninitializedPropertyAccessException.class, span::getFontMetrics);
        assertThrows(IllegalStateException.class, span::getHeight);

        Paint paint = new Paint();
        paint.setTextSize(40f);
        Paint.FontMetricsInt line = new Paint.FontMetricsInt();
        assertEquals(0, span.getSize(paint, "x", 0, 1, line));
        Paint.FontMetricsInt expected = paint.getFontMetricsInt();
        assertEquals(expected.ascent, line.ascent);
        assertEquals(expected.descent, line.descent);
        assertEquals(Math.min(expected.top, expected.ascent), line.top);
        assertEquals(0, span.getHeight());
    }
}
