/*
 * Makes a circular picture from the first bitmap given. A disc in the constructor's color is drawn
 * on a new ARGB bitmap of the same size, then the image is composited only where that disc has
 * pixels. The single Paint is reused on every call, with its transfer mode switched for each step.
 */
package eu.ralravik.RalraVik_cz.utils.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class BitmapDecoratorCircle implements BitmapDecorator {

    private Paint paint = new Paint();

    /**
     * Create circle decorator with background color
     * @param backgroundColor - supplied background color is used with pixels of image that are transparent
     */
    public BitmapDecoratorCircle(int backgroundColor) {
        paint.setAntiAlias(true);
        this.paint.setColor(backgroundColor);
    }

    @Override
    public Bitmap getBitmap(Bitmap... images) {
        Bitmap image = images[0];
        Bitmap output = Bitmap.createBitmap(
            image.getWidth(),
            image.getHeight(),
            Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(output);

        // The radius is half the shorter side and the centre is (r, r), so on a non-square image
        // the circle sits against the top-left corner; for example, 200x100 gives r = 50 centred
        // at (50, 50).
        int r = Math.min(output.getWidth() / 2, output.getHeight() / 2);
        // draw background
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        canvas.drawCircle(r, r, r, paint);
        // draw image
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(image, 0, 0, paint);
        return output;
    }
}
