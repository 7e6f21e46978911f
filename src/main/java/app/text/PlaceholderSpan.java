/*
 * A replacement span that reserves space in a line without drawing anything. getSize records the
 * paint's font metrics, fills in the line metrics the layout passes in, and raises the line's
 * ascent so that the span's height fits. getHeight and getFontMetrics throw until getSize has run
 * at least once.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public int height;
    public Paint.FontMetricsInt fontMetrics;
    /**
     * Set by getSize; getHeight refuses to answer before it is true.
     */
    public boolean isLaidOut = false;
    public int width;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Throws when fontMetrics was never set, which is the case before the first getSize call.
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (!this.isLaidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return height;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        float textSize = 0.0f;
        this.isLaidOut = true;
        paint.getTextSize();

        Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
        this.fontMetrics = fontMetricsInt2;
        // Rejects metrics where descent is not greater than ascent, that is a line height of zero
        // or less.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
        }
        this.width = (int) (float) Math.ceil(textSize);
        this.height = (int) (float) Math.ceil(textSize);
        // The metrics passed in may be null; then only the span's own fields change.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;

            int ascent = fontMetricsInt.ascent;

            int height = getHeight();
            // Makes room above the baseline: with ascent -10 and height 14 the ascent becomes -14,
            // while an ascent of -20 stays as it is.
            if (ascent > -height) {
                fontMetricsInt.ascent = -getHeight();
            }
            // Widens top and bottom to cover the possibly raised ascent and the descent, never
            // narrowing them below the paint's own values.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }

        if (!this.isLaidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }
}
