/*
 * Implements PicassoWrapper on a given Picasso instance. Each asynchronous URL load first passes
 * the URL through getUrlWithProtocol with false from the provider, then applies the requested tag
 * or transformation; the blocking get passes the URL to Picasso as given.
 */
package eu.ralravik.RalraVik_cz.view.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;

import eu.ralravik.javalib.net.ProtocolUrlProviderProvider;

import java.io.IOException;

public class PicassoWrapperImpl implements PicassoCustom.PicassoWrapper {

    private final Picasso picasso;
    private final ProtocolUrlProviderProvider protocolUrlProviderProvider;

    PicassoWrapperImpl(Picasso picasso, ProtocolUrlProviderProvider protocolUrlProviderProvider) {
        this.picasso = picasso;
        this.protocolUrlProviderProvider = protocolUrlProviderProvider;
    }

    /**
     * Untagged load into a Target callback.
     */
    @Override
    public void load(String url, Target callback) {
        picasso.load(protocolUrlProviderProvider.get().getUrlWithProtocol(url, false)).into(callback);
    }

    @Override
    public void load(String url, ImageView imageView, String tag) {
        picasso.load(
                protocolUrlProviderProvider.get().getUrlWithProtocol(url, false)).tag(tag).into(imageView);
    }

    @Override
    public void load(String url, Target callback, String tag) {
        picasso.load(protocolUrlProviderProvider.get().getUrlWithProtocol(url, false)).tag(tag).into(callback);
    }

    @Override
    public void load(int drawableId, ImageView imageView) {
        // Drawable id 0 clears the image instead of asking Picasso to load it.
        if(drawableId == 0) {
            imageView.setImageDrawable(null);
        } else {
            // The tag is the id in hex, e.g. 0x7f020001 becomes "7f020001"; no placeholder and no
            // fade, so the drawable appears directly.
            picasso.load(drawableId).tag(Integer.toHexString(drawableId)).noPlaceholder().noFade().into(imageView);
        }
    }

    @Override
    public Bitmap get(String url, Bitmap placeholder) {
        Bitmap bm = placeholder;
        try {
            // Picasso's get blocks until the bitmap is ready; on IOException the placeholder,
            // which may be null, is returned.
            bm = picasso.load(url).get();
        } catch (IOException ignore) {
        }
        return bm;
    }

    @Override
    public void load(String url, ImageView imageView, String tag, Transformation transformation) {
        picasso.load(
                protocolUrlProviderProvider.get().getUrlWithProtocol(url, false)).tag(tag).transform(transformation).into(imageView);
    }

    @Override
    public void cancel(ImageView imageView) {
        // Cancels whatever request is pending for this view.
        picasso.cancelRequest(imageView);
    }
}
