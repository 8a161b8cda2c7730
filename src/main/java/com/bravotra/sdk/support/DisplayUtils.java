/*
 * Converts between pixels and density-independent pixels using densityDpi divided by the 160 dpi
 * baseline.
 */
package com.bravotra.sdk.support;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {
    /**
     * Returns the default display size in dp, truncated toward zero; for example, 1080 px at 480
     * dpi (factor 3) gives 360.
     */
    public static Point getScreenSize(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        int sx = (int)pxToDp(screenSize.x, context);
        int sy = (int)pxToDp(screenSize.y, context);

        Point fsize = new Point(sx, sy);

        return fsize;
    }

    /**
     * Rounds up, so 50 dp at 420 dpi (factor 2.625, 131.25 px) becomes 132.
     */
    public static int dpToPx(float dp, Context context){
        return (int) Math.ceil(dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));

    }

    public static float pxToDp(float pixels, Context context) {
        return pixels / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
