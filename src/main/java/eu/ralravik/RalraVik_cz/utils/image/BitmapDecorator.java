package eu.ralravik.RalraVik_cz.utils.image;

import android.graphics.Bitmap;

/**
 * Builds one notification image out of the given images.
 */
public interface BitmapDecorator {

    /**
     * How many images are read depends on the implementation; the mosaic circle needs two.
     */
    Bitmap getBitmap(Bitmap... images);
}
