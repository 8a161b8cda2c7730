/*
 * Joins the first two bitmaps given (at least two are needed) into one ARGB bitmap. The second is
 * offset diagonally so that it covers the lower-right part of the first, by a fraction that
 * defaults to 0.5.
 */
package eu.ralravik.RalraVik_cz.utils.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapDecoratorMosaic implements BitmapDecorator{

    private static final double IMAGE_OVERLAP_DEFAULT = 0.5;
    private final double imageOverlap;

    public BitmapDecoratorMosaic(double overlap) {
        this.imageOverlap = overlap;
    }

    public BitmapDecoratorMosaic() {
        this.imageOverlap = IMAGE_OVERLAP_DEFAULT;
    }

    @Override
    public Bitmap getBitmap(Bitmap... images) {
        Bitmap im1 = images[0];
        Bitmap im2 = images[1];

        // The offset is the part of the first image that stays uncovered; for example, a 100x80
        // first image with overlap 0.5 puts the second at (50, 40), and a 60x60 second image makes
        // the output 110x100.
        Double x1 = im1.getWidth() * (1 - imageOverlap);
        Double y1 = im1.getHeight() * (1 - imageOverlap);

        Double x = x1 + im2.getWidth();
        Double y = y1 + im2.getHeight();

        Bitmap output = Bitmap.createBitmap(x.intValue(), y.intValue(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        canvas.drawBitmap(im1, 0, 0, null);
        canvas.drawBitmap(im2, x1.intValue(), y1.intValue(), null);

        return output;
    }
}
