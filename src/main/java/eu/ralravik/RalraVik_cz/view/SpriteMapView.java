/*
 * A view that draws one square tile cut from a vertical sprite sheet loaded through Picasso.
 * setBitmap stores the tile's vertical offset and starts the download. When the sheet arrives,
 * onBitmapLoaded crops a square as wide as the sheet at that offset, scales it to the size in the
 * layout params and asks for a redraw. onDraw stretches the result over the size last reported by
 * onSizeChanged. setBackgroundResource drops the tile so the background shows instead.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.view.util.PicassoCustom;

public class SpriteMapView extends View {
    private Bitmap bitmap;
    private Paint paint;
    private Rect canvasDestinationRect;
    /**
     * Top edge of the tile inside the sheet, in source pixels.
     */
    private int position;
    private int width;
    private int height;
    private Matrix scaleMatrix;
    /**
     * Replaced on each setBitmap call.
     */
    private Target picassoTarget;

    public SpriteMapView(Context context) {
        super(context);
    }

    public SpriteMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpriteMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void onBitmapLoaded(Bitmap spriteMapResult) {
        int position =this.position;
        // Each tile is a square whose side equals the sheet width; for example, a 64-pixel-wide
        // sheet with position 128 gives rows 128 to 191.
        int size= spriteMapResult.getWidth();
        ViewGroup.LayoutParams vp = getLayoutParams();
        // Expects fixed pixel sizes in the layout params, because the scale factors are computed
        // from them directly.
        int layoutWidth = vp.width;
        int layoutHeight = vp.height;

        this.bitmap = spriteMapResult;
        // Example: a 64-pixel tile in a 32 by 32 layout gives a scale of 0.5 on each axis.
        float scaleX=((float) layoutWidth/size);
        float scaleY=((float) layoutHeight/size);
        float scalePivotX=layoutWidth/2f;
        float scalePivotY=layoutHeight/2f;

        if (this.scaleMatrix==null) {
            this.scaleMatrix = new Matrix();
        }

        this.scaleMatrix.setScale(scaleX, scaleY, scalePivotX, scalePivotY);

        // Crops at x 0 and y position with filtering; if position plus size runs past the sheet
        // height, createBitmap throws IllegalArgumentException.
        this.bitmap = Bitmap.createBitmap(this.bitmap,0, position,size, size, this.scaleMatrix, true);
        // postInvalidate can be called from any thread and schedules onDraw.
        postInvalidate();
    }

    @Override
    public void setBackgroundResource(int resid) {
        // With the tile cleared, onDraw skips drawing, so only the new background shows; a load
        // still in progress can set the tile again later.
        bitmap = null;
        super.setBackgroundResource(resid);
    }

    public void setBitmap(String url, final int position) {
        // A negative position is ignored, which leaves the current tile and target untouched.
        if (position >= 0) {
            this.position = position;
            // The cache key replaces slashes with underscores, so "a/b.png" becomes "a_b.png".
            final String key=url.replaceAll("\\/", "_");

            // keep a strong reference to the target while loading
            picassoTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    SpriteMapView.this.onBitmapLoaded(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {}

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {   }
            };

            // The full URL is the configured image base, then "/", then the relative url.
            PicassoCustom.getInstance().getWrapper()
                    .load(Config.get(Keys.LINK_IMAGE) + "/" + url, picassoTarget, key);
        }
    }

    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh) {
        // Stored for onDraw, which uses them as the destination size.
        width=w;
        height=h;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(bitmap!=null){
            if(paint==null){
                paint=new Paint(Paint.FILTER_BITMAP_FLAG);
            }
            if(canvasDestinationRect==null) {
                canvasDestinationRect = new Rect(0, 0, width, height);
            }
            // The rect is reused to avoid allocating during draw, and its bounds are reset each
            // frame because the size may have changed since it was created.
            canvasDestinationRect.left=0;
            canvasDestinationRect.top=0;
            canvasDestinationRect.right=width;
            canvasDestinationRect.bottom=height;
            // A null source rect draws the whole scaled tile, stretched to width by height.
            canvas.drawBitmap(bitmap, null, canvasDestinationRect, paint);
        }
    }
}
