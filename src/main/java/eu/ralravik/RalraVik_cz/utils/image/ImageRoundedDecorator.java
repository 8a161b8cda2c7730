/*
 * Contract for giving a bitmap rounded corners, either as a support-library drawable or as a plain
 * bitmap, with a string key.
 */
package eu.ralravik.RalraVik_cz.utils.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;

public interface ImageRoundedDecorator {
    RoundedBitmapDrawable createRoundedBitmapDrawable(Bitmap bitmap, Resources resources);

    Bitmap createRoundedBitmapDrawable(Bitmap bitmap);

    String getKey();
}
