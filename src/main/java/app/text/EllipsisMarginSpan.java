/*
 * Shifts the last line of a text sideways when that line is ellipsized, using a leading-margin
 * span that reserves no width. drawLeadingMargin translates the canvas by the ellipsis width plus
 * the start offset, both measured by EllipsisMeasure, so the line drawn after it moves by that
 * amount.
 */
package app.text;

import layout.AppConstants;
import layout.LayoutConfig;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;

import widgets.EllipsisMeasure;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // With no layout or no paint there is nothing to measure, and the canvas is left alone.
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(start);
            // Only the final line can be shifted; earlier lines, and a last line with no ellipsis,
            // draw unchanged.
            if (lineForOffset == layout.getLineCount() - 1) {
                LayoutConfig layoutConfig = AppConstants.config;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float startOffset = EllipsisMeasure.startOffset(layout, lineForOffset, paint);
                    float shift = EllipsisMeasure.width(layout, lineForOffset, paint) + startOffset;
                    // Shift the ellipsized last line by its measured offset.
                    if (shift != 0.0f) {
                        Intrinsics.checkNotNull(canvas);
                        // The translation is applied to the same canvas the line is then drawn on,
                        // which moves the line's text.
                        canvas.translate(shift, 0.0f);
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Reserves no margin, so the span changes only where the line is drawn and never its
        // width.
        return 0;
    }
}
