/*
 * Overlay for the loading_view layout that starts its frame animation once the view is built.
 */
package eu.ralravik.RalraVik_cz.view.dialog.type;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.R;

public class LoadingFrameView extends DialogView {
    public LoadingFrameView(Context context) {
        super(context, R.layout.loading_view);
    }

    @Override
    protected void initLayoutHook() {
        super.initLayoutHook();
        ImageView loadingAnimation = (ImageView) findViewById(R.id.loading_animation);
        // If the image is missing or its drawable is not an AnimationDrawable, nothing is
        // animated.
        if (loadingAnimation != null) {
            Drawable drawable = loadingAnimation.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                final AnimationDrawable animation = (AnimationDrawable) drawable;
                // The start is posted to the view's message queue instead of being called
                // directly, because this hook runs during construction, before the view is
                // attached to a window.
                post(new Runnable() {
                    @Override
                    public void run() {
                        animation.start();
                    }
                });
            }
        }
    }
}
