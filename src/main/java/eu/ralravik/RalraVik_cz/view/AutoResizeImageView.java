/*
 * Draws one image, given as a drawable resource id or a BitmapDrawable, scaled with its aspect
 * ratio kept so that it fills whichever layout dimension is MATCH_PARENT. setResource records the
 * source and reads its pixel size. onMeasure calls detectType to pick the mode from the layout
 * params, then computes scale and the measured size, capped by the other dimension's fixed size.
 * onDraw fills the background and draws the drawable centred horizontally using that scale, so it
 * relies on onMeasure having run first.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public class AutoResizeImageView extends View{

      /**
       * HEIGHT derives the height from a full width, WIDTH derives the width from a full height,
       * and CENTER falls back to View's own measuring with scale 1.
       */
      public enum Type implements IdentAble<Integer> {
          CENTER(0),
          WIDTH(1),
          HEIGHT(2);

          protected int ident;

          Type(int id){
              this.ident = id;
          }

          @Override
          public Integer getIdent() {
              return ident;
          }

          private static ParsedKeyByIdent<Integer, Type> keysByIdent = new ParsedKeyByIdent<Integer, Type>(values(), null);
          public static Type getByIdent(int id) {
              return keysByIdent.getKey(id);
          }
      }

    /**
     * Ratio of drawn size to image pixel size; onMeasure sets it and onDraw reads it for
     * horizontal centring.
     */
    protected float scale;
    private Drawable drawable;
    protected int drawableResourceId;
    protected int imageWidth;
    protected int imageHeight;
    protected Type type = Type.CENTER;
    protected Paint paint;
    /**
     * Fixed pixel size of the dimension that is not MATCH_PARENT; WRAP_CONTENT and MATCH_PARENT
     * are negative, so the ">0" checks treat them as no cap.
     */
    protected int secondBoundary = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Once it is non-transparent it is never sampled again, so the first sampled colour sticks.
     */
    protected int canvasColor = Color.TRANSPARENT;

    public AutoResizeImageView(Context context) {
        super(context);
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        initializeView();
    }

    public AutoResizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        setAttrs(attrs);
        initializeView();
    }

    public AutoResizeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        setAttrs(attrs);
        initializeView();
    }

    /**
     * Enables antialiasing and disables Canvas Hardware-Acceleration for this view
     */
    protected void initializeView() {
        // Disable hardware-Acceleration for this view to get highquality downscaled image
        paint.setAntiAlias(true);
        int loadtype = View.LAYER_TYPE_SOFTWARE; // = 1
        setLayerType(loadtype, null);
    }

    public void setResource(int id){
        drawableResourceId = id;
        // loadDimensions and getDrawable both prefer a previously set drawable, so a resource id
        // only takes effect while drawable is null.
        loadDimensions();
    }

    public void setResource(BitmapDrawable bd){
        drawable = bd;
        loadDimensions();
    }

    protected void loadDimensions(){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeResource only fills outWidth and outHeight and does not
        // allocate the bitmap.
        options.inJustDecodeBounds=true;

        if (drawable == null){
            BitmapFactory.decodeResource(getResources(), drawableResourceId, options);
            imageWidth = options.outWidth;
            imageHeight = options.outHeight;
        } else if (drawable instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable)drawable).getBitmap();
            imageHeight = b.getHeight();
            imageWidth = b.getWidth();
        }
    }

    protected void setAttrs(AttributeSet as){
        if (as != null) {
            TypedArray inAtributes = getContext().obtainStyledAttributes(as, R.styleable.AutoResizeImageView, 0, 0);

            String src = inAtributes.getString(0);
            if (src != null) {
                Uri imageUri = Uri.parse(src);
                // Drops a 3–4 letter extension from the last path segment, e.g. "img/logo.png"
                // gives "logo", and resolves it as a drawable in the app package; getIdentifier
                // returns 0 for an unknown name.
                String name = imageUri.getLastPathSegment().replaceAll("\\.[a-zA-Z]{3,4}$", "");
                setResource(getResources().getIdentifier(name, "drawable", getContext().getPackageName()));
            }
            // TypedArray must be recycled after use.
            inAtributes.recycle();
        }
    }

    protected void detectType(){
        // Requires layout params to be set, i.e. the view has been added to a parent, before
        // measuring.
        ViewGroup.LayoutParams lp = getLayoutParams();

        // Width is tested first, so if both dimensions are MATCH_PARENT the mode is HEIGHT and
        // secondBoundary is negative, meaning no cap.
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT){
            type = Type.HEIGHT;
            secondBoundary = lp.height;
        } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT){
            type = Type.WIDTH;
            secondBoundary = lp.width;
        } else {
            type = Type.CENTER;
        }
    }

    public int getContentWidth(){
        return imageWidth;
    }

    public int getContentHeight(){
        return imageHeight;
    }

    public float getScale(){
        return scale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        detectType();

        int resizedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int resizedHeight = MeasureSpec.getSize(heightMeasureSpec);

        switch (type){
            case HEIGHT:
                float sWidth = getContentWidth();
                scale = 0f;

                if (sWidth != 0){
                    // Example: a 200x100 image with 400 px available gives scale 2.0 and height
                    // 200; with secondBoundary 150, scale becomes 2.0*150/200 = 1.5 and height
                    // 150, then the height spec size clamps it again.
                    scale = resizedWidth/sWidth;
                }

                resizedHeight = (int)Math.floor(scale*getContentHeight());

                if (secondBoundary > 0 && resizedHeight > secondBoundary){
                    scale *= (float)secondBoundary/resizedHeight;
                    resizedHeight = secondBoundary;
                }

                // The reported width stays the full spec width even when the cap shrank the image;
                // onDraw centres the narrower image inside it.
                resizedWidth = MeasureSpec.getSize(widthMeasureSpec);

                setMeasuredDimension(resizedWidth, Math.min(resizedHeight, MeasureSpec.getSize(heightMeasureSpec)));
                break;
            case WIDTH:
                float sHeight = getContentHeight();
                scale = 0f;

                if (sHeight != 0){
                    // Mirrors the HEIGHT case with the roles of width and height swapped.
                    scale = resizedHeight/sHeight;
                }

                resizedWidth = (int)Math.floor(scale*getContentWidth());

                if (secondBoundary > 0 && resizedWidth > secondBoundary){
                    scale *= (float)secondBoundary/resizedWidth;
                    resizedWidth = secondBoundary;
                }

                resizedHeight = MeasureSpec.getSize(heightMeasureSpec);
                setMeasuredDimension(Math.min(resizedWidth, MeasureSpec.getSize(widthMeasureSpec)), resizedHeight);
                break;
            default:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // Scale 1 makes onDraw centre the image at its natural width.
                scale = 1;
                break;
        }
    }

    protected Drawable getDrawable(){
        // Resources.getDrawable throws for an id that doesn't resolve, for example 0 from an
        // unmatched name; onDraw catches this.
        return drawable != null ? drawable : getResources().getDrawable(drawableResourceId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = null;
        final Throwable e;

        try{
            drawable = getDrawable();
        } catch (final Throwable e1){
            // The exception is copied into a final local because the anonymous callback can only
            // capture final or effectively final variables.
            e = e1;
            // The failure is reported through the log callback and drawing goes on without the
            // image.
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.logException("Problem with getting drawable!", e);
                }
            });
        }

        if (drawable != null){
            // When a cap is set, the area the capped image doesn't cover is filled with the
            // image's top-left pixel colour; the cast expects a BitmapDrawable.
            if (secondBoundary > 0 && canvasColor == Color.TRANSPARENT){
                canvasColor = ((BitmapDrawable)drawable).getBitmap().getPixel(0, 0);
            }

            canvas.drawColor(canvasColor);
        }
        super.onDraw(canvas);

        if (drawable != null){

            int width = canvas.getWidth();

            // Inset on each side that centres the scaled image, e.g. canvas 400 wide with a 200 px
            // image at scale 1.5 gives (400-300)/2 = 50, so the bounds run from 50 to 350 at full
            // canvas height.
            int ot = (int)((width - getContentWidth()*scale)/2);

            drawable.setBounds(ot, 0, width - ot, canvas.getHeight());
            drawable.draw(canvas);
        }

    }
}
