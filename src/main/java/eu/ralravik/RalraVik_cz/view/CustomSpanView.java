/*
 * ReplacementSpan that draws its text in white on a rounded rectangle of a chosen colour, using
 * its own typeface. getSize measures the text plus radius padding on each side and stores the
 * result in widthSpan. draw then uses that stored width for the rectangle, so it depends on
 * getSize having run for the same text.
 */
package eu.ralravik.RalraVik_cz.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.style.ReplacementSpan;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;

public class CustomSpanView extends ReplacementSpan
{
    private int resourceBackgroundColor;
    private Typeface typeface;
    /**
     * Serves both as corner radius and as horizontal padding; it is static, so it is converted
     * once and shared by every span.
     */
    private static int radius = Common.dimensionToPx(3);
    private int widthSpan;

    public CustomSpanView(int backgroundColor, Typeface typeface){
        // The constructor argument is a colour resource id resolved here, while setBackgroundColor
        // expects an already resolved colour int.
        setBackgroundColor(ContextCompat.getColor(App.getContext(), backgroundColor));
        this.typeface = typeface;

    }

    public CustomSpanView(){

    }


    public void setBackgroundColor(int color){
        this.resourceBackgroundColor = color;
    }
    public void setTypeface(Typeface typeface){
        this.typeface = typeface;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseLine, int bottom, Paint paint) {
        paint.setTypeface(typeface);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int sizeToUse = Math.max(metrics.ascent - metrics.top, metrics.descent);
        // Example: ascent -20, top -24, descent 5 gives sizeToUse = max(4, 5) = 5, so the
        // rectangle runs from baseline-24 to baseline+6.
        int finalTop = baseLine + metrics.ascent - sizeToUse + 1;
        int finalBottom = baseLine + sizeToUse +1;
        // If the rectangle would start above the canvas, its top is clamped to 0 and its bottom is
        // pulled up by the same overflow, so it shrinks rather than moves.
        if(finalTop<0){
            finalBottom = finalBottom + finalTop;
            finalTop = 0;
        }
        RectF rect = new RectF(x, finalTop, x + widthSpan +1, finalBottom);
        paint.setColor(resourceBackgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The text starts one radius in from the left edge, inside the padding getSize added. The
        // shared paint is left white with this typeface afterwards.
        canvas.drawText(text, start, end, x + radius, baseLine, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.setTypeface(typeface);
        widthSpan = measureText(paint, text, start, end);
        return widthSpan;
    }

    private int measureText(Paint paint, CharSequence text, int start, int end) {
        return  (int) paint.measureText(text, start, end) + radius*2;
    }
}
