/*
 * Colors the window status bar from an ActionBarConfig color resource. Normally it uses a darker
 * shade of that color. For a white config it uses plain white with dark status icons on API 23 and
 * up, or a gray bar on older versions where dark icons are unavailable.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;

class LollipopHigherIncludedStatusBarFiller implements StatusBarFiller {
    private LsFragmentActivity activity;
    private ColorProvider colorProvider;

    public LollipopHigherIncludedStatusBarFiller(LsFragmentActivity activity, ColorProvider colorProvider){
        this.activity = activity;
        this.colorProvider = colorProvider;
    }

    @Override
    public void setColor(ActionBarConfig actionBarConfig) {
        // The darkened color is set first and, for white, overwritten below, so the final color
        // depends on the order of these calls.
        activity.getWindow().setStatusBarColor(darkenColor(colorProvider.getColorFromResId(actionBarConfig.getColor())));
        if (actionBarConfig.getColor() == R.color.white) {
            activity.getWindow().setStatusBarColor(colorProvider.getColorFromResId(actionBarConfig.getColor()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces all system UI visibility flags with just the light status bar
                // flag.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // Light status bar icons are not available, use a gray background instead
                activity.getWindow().setStatusBarColor(colorProvider.getColorFromResId(R.color.setting_gray));
            }
        }
    }

    private int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales the HSV value by 0.8 and keeps hue and saturation, e.g. white's value 1.0 becomes
        // 0.8, giving a light gray.
        hsv[2] *= 0.8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }

}
