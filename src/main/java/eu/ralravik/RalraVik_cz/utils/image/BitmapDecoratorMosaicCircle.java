package eu.ralravik.RalraVik_cz.utils.image;

import android.graphics.Bitmap;

/**
 * Two logos, each cut to a circle on the background colour, overlapping as a mosaic.
 */
public class BitmapDecoratorMosaicCircle implements BitmapDecorator {

    private final BitmapDecorator circle;
    private final BitmapDecorator mosaic = new BitmapDecoratorMosaic();

    public BitmapDecoratorMosaicCircle(int backgroundColor) {
        circle = new BitmapDecoratorCircle(backgroundColor);
    }

    @Override
    public Bitmap getBitmap(Bitmap... images) {
        // Needs at least two images. Only the first two are used; fewer throw
        // ArrayIndexOutOfBoundsException.
        return mosaic.getBitmap(circle.getBitmap(images[0]), circle.getBitmap(images[1]));
    }
}
