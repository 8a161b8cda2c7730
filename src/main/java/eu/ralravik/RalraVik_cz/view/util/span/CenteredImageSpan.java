/*
 * An ImageSpan that keeps the text line's own height and draws its drawable from the line top at
 * the span's x position.
 */
package eu.ralravik.RalraVik_cz.view.util.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    /**
     * Copying the paint's metrics into fm keeps a tall drawable from enlarging the line; the
     * advance width is the drawable's right bound, so bounds must be set before layout, e.g.
     * bounds 0,0,40,40 take 40 px.
     */
    @Override
    public int getSize(Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;

            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {

        Drawable b = getDrawable();
        // save and restore around the translation keep later drawing on this canvas unshifted.
        canvas.save();

        // Shifted to the span's line top; the icon is drawn from there, ignoring baseline
        // alignment.
        canvas.translate(x, top);

        b.draw(canvas);
        canvas.restore();
    }
}
