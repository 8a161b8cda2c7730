/*
 * Bookmaker button that shows a logo image inflated from its own layout. picassoTarget is a public
 * slot for an image-loading Target, and setImageDrawable places a drawable into the bookmaker_logo
 * image view.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.squareup.picasso.Target;

import eu.ralravik.RalraVik_cz.R;

public class BookmakerLogoButton extends AbstractBetButton {

    public BookmakerLogoButton(Context context) {
        super(context);
    }

    public BookmakerLogoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookmakerLogoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initLayout(LayoutInflater inflater) {
        inflater.inflate(R.layout.bookmaker_logo_button_layout, this, true);
    }

    /**
     * Kept as a field so the Target stays referenced while a load is pending, since Picasso holds
     * targets only weakly.
     */
    public Target picassoTarget;

    public void setImageDrawable(Drawable drawable) {
        // Looked up on every call rather than cached.
        ImageView imageView = ((ImageView)findViewById(R.id.bookmaker_logo));
        imageView.setImageDrawable(drawable);
    }
}
