package eu.ralravik.RalraVik_cz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * Draws a view into a bitmap under a header band that names the app and the sport.
 */
public class ScreenshotCreator {

    private static final int HEADER_HEIGHT_DP = 48;
    private static final int TEXT_SIZE_DP = 18;

    private final Context context;
    private final View view;

    public ScreenshotCreator(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public Bitmap createScreenshotWithLogoHeader(Sport sport) {
        float density = context.getResources().getDisplayMetrics().density;
        int headerHeight = Math.round(HEADER_HEIGHT_DP * density);
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);

        Bitmap bitmap = Bitmap.createBitmap(width, headerHeight + height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint background = new Paint();
        background.setColor(context.getResources().getColor(R.color.screenshot_header_background));
        canvas.drawRect(0, 0, width, headerHeight, background);

        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextSize(TEXT_SIZE_DP * density);
        text.setTypeface(Typeface.DEFAULT_BOLD);
        String title = context.getString(R.string.app_name) + (sport != null ? " - " + sport.getName() : "");
        float baseline = (headerHeight - text.descent() - text.ascent()) / 2;
        canvas.drawText(title, headerHeight / 4f, baseline, text);

        canvas.save();
        canvas.translate(0, headerHeight);
        view.draw(canvas);
        canvas.restore();
        return bitmap;
    }
}
