package widgets;

import android.graphics.Paint;
import android.text.Layout;

/**
 * Stand-in for the Compose toolkit: ui-text's IndentationFixSpan helpers, the padding that an
 * ellipsized line leaves at its start (left-to-right text) or end (right-to-left text).
 */
public final class EllipsisMeasure {
    private static final String ELLIPSIS = "\u2026";

    private EllipsisMeasure() {
    }

    /** Layout.getEllipsizedLeftPadding. */
    public static float startOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT
                || lineLeft >= 0) {
            return 0f;
        }
        float ellipsisAt = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float length = ellipsisAt - lineLeft + paint.measureText(ELLIPSIS);
        int divisor = layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? 2 : 1;
        return Math.abs(lineLeft) + (layout.getWidth() - length) / divisor;
    }

    /** Layout.getEllipsizedRightPadding. */
    public static float width(Layout layout, int line, Paint paint) {
        float lineRight = layout.getLineRight(line);
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT
                || layout.getWidth() >= lineRight) {
            return 0f;
        }
        float ellipsisAt = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float length = lineRight - ellipsisAt + paint.measureText(ELLIPSIS);
        int divisor = layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? 2 : 1;
        return layout.getWidth() - lineRight - (layout.getWidth() - length) / divisor;
    }
}
