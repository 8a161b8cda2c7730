/*
 * Fetches the push's images off the main thread, turns them into one 65 dp square icon and hands
 * it to a callback on the main thread. The image layout picks the decorator: the circle layouts
 * set one and fall through to their plain case, a single image without a decorator uses the first
 * bitmap, and mosaics combine all bitmaps. A missing or failed image makes the whole result null,
 * so the caller can skip the icon.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.TypedValue;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.utils.image.BitmapDecorator;
import eu.ralravik.RalraVik_cz.view.util.PicassoCustom;
import eu.ralravik.javalib.push.notificationHandler.ImageConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageLoader extends AsyncTask<Void, Void, Bitmap> {

    public interface OnImageReady {
        void onImageReady(Bitmap bitmap);
    }

    /**
     * Shared sentinel meaning no image: returned for empty URLs and passed as the loader's
     * fallback, then compared against to detect failures.
     */
    private static final Bitmap BITMAP_EMPTY = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    private final ImageConfig imageConfig;
    private final OnImageReady onImageReady;
    private final BitmapDecorator bitmapDecoratorMosaic;
    private final BitmapDecorator bitmapDecoratorSingleCircle;
    private final BitmapDecorator bitmapDecoratorMosaicCircle;
    /**
     * Image names from the push are appended to this configured base link.
     */
    private final String urlPart = Config.get(Keys.LINK_IMAGE) + "/";

    ImageLoader(ImageConfig imageConfig, OnImageReady onImageReady, BitmapDecorator bitmapDecoratorMosaic, BitmapDecorator bitmapDecoratorSingleCircle, BitmapDecorator bitmapDecoratorMosaicCircle) {
        this.imageConfig = imageConfig;
        this.onImageReady = onImageReady;
        this.bitmapDecoratorMosaic = bitmapDecoratorMosaic;
        this.bitmapDecoratorSingleCircle = bitmapDecoratorSingleCircle;
        this.bitmapDecoratorMosaicCircle = bitmapDecoratorMosaicCircle;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return getIcon();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // Called with null when any image is missing or the layout is not handled.
        onImageReady.onImageReady(bitmap);
    }

    private Bitmap getIcon() {
        Bitmap icon = null;

        BitmapDecorator decorator = null;

        switch (imageConfig.getLayout()) {
            // No break: the circle decorator is set and control falls into SINGLE_IMAGE.
            case SINGLE_IMAGE_CIRCLE:
                decorator = bitmapDecoratorSingleCircle;
            case SINGLE_IMAGE:
                List<Bitmap> bitmaps = new ArrayList<>();
                for (String imageUrl : imageConfig.imageUrls()) {
                    Bitmap image = getImage(imageUrl);
                    if (!BITMAP_EMPTY.equals(image)) {
                        bitmaps.add(image);
                    } else {
                        // One missing image abandons the icon and returns null rather than a
                        // partial result.
                        return icon;
                    }
                }

                if (decorator != null) {
                    icon = scaleImage(decorator.getBitmap(bitmaps.toArray(new Bitmap[0])));
                } else {
                    icon = scaleImage(bitmaps.get(0));
                }

                break;
            // Falls into MOSAIC with the circle decorator already set, so the null check below
            // picks the plain mosaic decorator only for MOSAIC itself.
            case MOSAIC_CIRCLE:
                decorator = bitmapDecoratorMosaicCircle;
            case MOSAIC:
                if (decorator == null) {
                    decorator = bitmapDecoratorMosaic;
                }

                bitmaps = new ArrayList<>();
                for (String imageUrl : imageConfig.imageUrls()) {
                    Bitmap image = getImage(imageUrl);
                    if (!BITMAP_EMPTY.equals(image)) {

                        bitmaps.add(image);
                    } else {
                        return icon;
                    }
                }

                icon = scaleImage(decorator.getBitmap(bitmaps.toArray(new Bitmap[0])));
                break;
            default:
                icon = null;
                break;
        }

        return icon;
    }

    private String getImageUrl(String imageUrl) {
        return urlPart + imageUrl;
    }

    private Bitmap getImage(String imageUrl) {
        if (imageUrl == null || "".equals(imageUrl)) {
            return BITMAP_EMPTY;
        }
        return PicassoCustom.getInstance().getWrapper().get(getImageUrl(imageUrl), BITMAP_EMPTY);
    }

    private Bitmap scaleImage(Bitmap input) {
        // Converts 65 dp to pixels for the device density; at density 2.0 this is 130 px, giving a
        // 130 by 130 bitmap.
        Float newSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65, App.getContext().getResources().getDisplayMetrics());
        return Bitmap.createScaledBitmap(input, newSize.intValue(), newSize.intValue(), false);
    }
}
