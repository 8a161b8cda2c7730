package eu.ralravik.RalraVik_cz.view.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.ad;
import com.squareup.picasso.af;
import com.squareup.picasso.u;

import eu.ralravik.javalib.net.ProtocolUrlProviderProvider;

import java.io.IOException;

public class PicassoWrapperImpl implements PicassoCustom.PicassoWrapper {

    private final u picasso;
    private final ProtocolUrlProviderProvider protocolUrlProviderProvider;

    PicassoWrapperImpl(u picasso, ProtocolUrlProviderProvider protocolUrlProviderProvider) {
        this.picasso = picasso;
        this.protocolUrlProviderProvider = protocolUrlProviderProvider;
    }

    @Override
    public void load(String url, ad callback) {
        // Protocol-less URLs are completed through the protocol provider before loading.
        picasso.a(protocolUrlProviderProvider.get().getUrlWithProtocol(url, false)).a(callback);
    }

    @Override
    public void load(String url, ImageView imageView, String tag) {
        picasso.a(
                protocolUrlProviderProvider.get().getUrlWithProtocol(url, false)).a(tag).a(imageView);
    }

    @Override
    public void load(String url, ad callback, String tag) {
        picasso.a(protocolUrlProviderProvider.get().getUrlWithProtocol(url, false)).a(tag).a(callback);
    }

    @Override
    public void load(int drawableId, ImageView imageView) {
        if(drawableId == 0) {
            // Zero means no drawable, so the image is cleared instead of loaded.
            imageView.setImageDrawable(null);
        } else {
            // The hex resource id is the request tag, so resource loads can be grouped and
            // cancelled by id.
            picasso.a(drawableId).a(Integer.toHexString(drawableId)).a().d().a(imageView);
        }
    }

    /**
     * Synchronous load; the URL is used as given with no protocol added, and the placeholder is
     * returned if the download throws IOException.
     */
    @Override
    public Bitmap get(String url, Bitmap placeholder) {
        Bitmap bm = placeholder;
        try {
            bm = picasso.a(url).e();
        } catch (IOException ignore) {
        }
        return bm;
    }

    @Override
    public void load(String url, ImageView imageView, String tag, af transformation) {
        picasso.a(
                protocolUrlProviderProvider.get().getUrlWithProtocol(url, false)).a(tag).a(transformation).a(imageView);
    }

    @Override
    public void cancel(ImageView imageView) {
        // Cancels any pending request aimed at this view so a reused view does not show an old
        // image.
        picasso.a(imageView);
    }
}
