/*
 * Draws a copy of a bitmap clipped to a rounded rectangle whose corner radius is the stored
 * proportion times the shorter side. Both public variants go through drawRectangle. The drawable
 * variant also gives the computed radius to RoundedBitmapDrawable, so the drawable rounds its own
 * corners too. BitmapHolder only carries the new bitmap and its radius back together.
 */
package eu.ralravik.RalraVik_cz.utils.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

final class ImageRoundedDecoratorImpl implements ImageRoundedDecorator {

    /**
     * A fraction, not pixels: 0.25 on a 200x120 bitmap gives a 30 px corner.
     */
    private final float cornerRadius;

    /**
     * @param cornerRadius roundness of corners
     */
    ImageRoundedDecoratorImpl(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public RoundedBitmapDrawable createRoundedBitmapDrawable(Bitmap bitmap, Resources resources) {
        BitmapHolder bitmapHolder = drawRectangle(bitmap);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, bitmapHolder.getBitmap());
        roundedBitmapDrawable.setCornerRadius(bitmapHolder.getCornerRadius());
        return roundedBitmapDrawable;
    }

    @Override
    public Bitmap createRoundedBitmapDrawable(Bitmap bitmap) {
        return drawRectangle(bitmap).getBitmap();
    }

    @Override
    public String getKey() {
        // Returns the same constant for every instance, whatever the radius.
        return "Key";
    }

    private BitmapHolder drawRectangle(Bitmap bitmap) {
        BitmapHolder bitmapHolder = new BitmapHolder();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        BitmapShader shader;
        // CLAMP on both axes, and the rectangle matches the bitmap bounds exactly, so each pixel
        // is painted from its own source position.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        RectF rect = new RectF(0.0f, 0.0f, w, h);
        bitmapHolder.setCornerRadius(cornerRadius * Math.min(w, h));

        // Draws into a new bitmap with the source's size and config, so the source bitmap is left
        // unchanged.
        Bitmap target = Bitmap.createBitmap(w, h, bitmap.getConfig());
        Canvas canvas = new Canvas(target);

        //draw roundrect
        canvas.drawRoundRect(rect, bitmapHolder.getCornerRadius(), bitmapHolder.getCornerRadius(), paint);

        bitmapHolder.setBitmap(target);
        return bitmapHolder;
    }

    private class BitmapHolder {
        private Bitmap bitmap;
        private float cornerRadius;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        float getCornerRadius() {
            return cornerRadius;
        }

        void setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
        }
    }
}
