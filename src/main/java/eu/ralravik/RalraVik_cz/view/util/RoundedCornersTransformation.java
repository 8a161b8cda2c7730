/*
 * Adapts an ImageRoundedDecorator as a Picasso Transformation, so rounded bitmaps are produced and
 * cached per decorator key.
 */
package eu.ralravik.RalraVik_cz.view.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import eu.ralravik.RalraVik_cz.utils.image.ImageRoundedDecorator;

public class RoundedCornersTransformation implements Transformation {

    private final ImageRoundedDecorator imageRoundedDecorator;

    public RoundedCornersTransformation(ImageRoundedDecorator imageRoundedDecorator) {
        this.imageRoundedDecorator = imageRoundedDecorator;
    }

    @Override
    public Bitmap transform(Bitmap source) {
            Bitmap result = imageRoundedDecorator.createRoundedBitmapDrawable(source);
            // The source is recycled once the rounded copy exists, as Picasso expects when a
            // transform returns a new bitmap.
            source.recycle();
            return result;
    }

    @Override
    public String key() {
        // Picasso uses this key to tell transformed results apart in its cache, so decorators with
        // different settings need different keys.
        return imageRoundedDecorator.getKey();
    }
}
