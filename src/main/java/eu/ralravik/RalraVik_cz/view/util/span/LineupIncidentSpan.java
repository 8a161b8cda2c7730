/*
 * An ImageSpan that draws its drawable shrunk and shifted sideways by translateX, then paints the
 * spanned characters over it as a label. The label is either centered black text (TEXT_CENTERED)
 * or white text on a filled circle in a fixed app color (INCIDENTS_COUNT); blank text draws no
 * label. The drawable's first bounds, the paints and the text bounds are each captured on first
 * use and reused, so a span keeps the sizes from its first draw. getSize subtracts resize from the
 * width, so the last span of an overlapping row takes up less space.
 */
package eu.ralravik.RalraVik_cz.view.util.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.style.ImageSpan;

import eu.ralravik.RalraVik_cz.R;

public class LineupIncidentSpan extends ImageSpan {

    private IconSpanFactoryWithTranslateX.TextType textType;
    /**
     * Copy of the drawable's bounds taken before draw changes them; it stays fixed afterwards.
     */
    private Rect iconBounds;
    private int translateX;
    private int incidentCountBackground;
    private Paint textLabelPaint;
    private Paint incidentCountCirclePaint;
    private Rect textLabelBounds;
    /**
     * Width taken off the advance in getSize; nonzero only after the two-argument translateX.
     */
    private boolean isLast;
    private int resize;

    public LineupIncidentSpan(Context context, Drawable drawable,
                              int verticalAlignment,
                              IconSpanFactoryWithTranslateX.TextType textType) {
        super(drawable, verticalAlignment);
        incidentCountBackground = (ContextCompat.getColor(context, R.color.event_detail_statisitics_bar_win));
        this.textType = textType;
    }

    @Override
    public int getSize(Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fm) {
        return measureSize(paint, fm).right - resize;
    }

    /**
     * The first call copies the drawable's bounds; later calls return that copy even after draw
     * has reset the drawable's bounds.
     */
    private Rect measureSize(Paint paint, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (iconBounds == null) {
            iconBounds = d.copyBounds();
        }

        // Using the paint's own metrics stops the icon from changing the line height.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;

            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }

        return iconBounds;
    }

    /**
     * Plain shift for icons that are not last; resets resize so the full icon width is used.
     */
    public void translateX(int x) {
        translateX = x;
        resize = 0;
    }

    /**
     * Marks the span as last and shrinks its advance by resize.
     */
    public void translateX(int x, int resize) {
        isLast = true;
        this.resize = resize;
        translateX = x;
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
        canvas.save();

        // The icon origin is the span's x plus translateX, at the line top.
        canvas.translate(x + translateX, top);
        // Captured here too in case draw runs before getSize; it must happen before setBounds
        // below, or the shrunk rect would be saved instead.
        if(iconBounds == null) {
            iconBounds = b.copyBounds();
        }

        // Shrinks the icon by a sixth of its height and pushes it down: bounds of 60x60 become
        // (0,10,50,60), a 50x50 image at the bottom left.
        b.setBounds(0, iconBounds.bottom / 6, iconBounds.right - iconBounds.bottom / 6, iconBounds.bottom);
        b.draw(canvas);
        canvas.restore();

        if(text != null) {
            canvas.save();
            canvas.translate(0, top);
            // The label gets the icon's shifted x, a top offset of a sixth of the icon height (10
            // for 60) and the line height as its bottom; the canvas moves only vertically because
            // x is passed in.
            drawLabel(canvas, text.subSequence(start, end) + "", x + translateX, iconBounds.bottom / 6, bottom - top, paint);
            canvas.restore();
        }
    }

    private void drawLabel(Canvas canvas, String text, float x, int top, int bottom, Paint paint) {

        // Icons without a label carry a single space, so they skip label drawing.
        if(text.trim().isEmpty()) {
            return;
        }

        switch (textType) {
            case INCIDENTS_COUNT: drawLabelIncidentsCount(canvas, text, x, top, bottom, paint); break;
            case TEXT_CENTERED: drawLabelTextCentered(canvas, text, x, top, bottom, paint); break;
        }
    }

    private void drawLabelTextCentered(Canvas canvas, String text, float x, int top, int bottom, Paint paint) {
        if(text.trim().isEmpty()) {
            return;
        }

        if(textLabelPaint == null) {
            textLabelPaint = new Paint(paint);
            textLabelPaint.setColor(Color.BLACK);
            // Text size is a third of the line height, e.g. 20 px for a 60 px line, fixed at first
            // draw.
            textLabelPaint.setTextSize((bottom) / (3f));
            textLabelPaint.setAntiAlias(true);
            textLabelPaint.setTextAlign(Paint.Align.CENTER);
        }

        // we should draw boundaries only one time, since calculation is expensive
        if(textLabelBounds == null) {
            textLabelBounds = new Rect();
            textLabelPaint.getTextBounds(text, 0, text.length(), textLabelBounds);
        }

        // ascent is negative, so subtracting it below moves the baseline down.
        int translateY = textLabelPaint.getFontMetricsInt().ascent;

        // With a 60x60 icon, top 10 and ascent -18, the text is centered at x+25, the middle of
        // the shrunk 50 px icon, with its baseline at (60+18+10)/2 = 44.
        canvas.drawText(text,
                x + (iconBounds.width() - top)/ 2 ,
                (iconBounds.height() - translateY + top) / 2 ,
                textLabelPaint);
    }

    private void drawLabelIncidentsCount(Canvas canvas, String text, float x, int top, int bottom, Paint paint) {

        // we should create paints only one time. It is very expensive, especially AntiAlias and TextAling
        if(textLabelPaint == null) {
            textLabelPaint = new Paint(paint);
            textLabelPaint.setColor(Color.WHITE);
            textLabelPaint.setTextSize((bottom) / (3f));
            textLabelPaint.setAntiAlias(true);
            textLabelPaint.setTextAlign(Paint.Align.CENTER);
        }

        if(incidentCountCirclePaint == null) {
            incidentCountCirclePaint = new Paint();
            incidentCountCirclePaint.setColor(incidentCountBackground);
            incidentCountCirclePaint.setAntiAlias(true);
        }

        // we should draw boundaries only one time, since calculation is expensive
        if(textLabelBounds == null) {
            textLabelBounds = new Rect();
            // Only the first character is measured, so circle and text positions follow one
            // glyph's height.
            textLabelPaint.getTextBounds(text, 0, 1, textLabelBounds);
        }

        // Circle radius is the line height / 4.5, about 13.3 px for a 60 px line.
        float radius = bottom / 4.5f;
        // Returns iconBounds' right edge; the metrics object passed is a fresh copy from the
        // paint, so overwriting it changes no layout.
        int width = measureSize(textLabelPaint, paint.getFontMetricsInt()).right;

        // With width 60 and top 10, translate is 20, so circle and text are centered at x+40; the
        // circle center sits half a glyph height below top and the baseline a full glyph height
        // below it.
        int translate = top + width / 6;
        canvas.drawCircle(x + width - translate,
                top +  textLabelBounds.height() / 2,
                radius,
                incidentCountCirclePaint);

        canvas.drawText(text,
                x + width - translate,
                top + textLabelBounds.height(),
                textLabelPaint);
    }
}
