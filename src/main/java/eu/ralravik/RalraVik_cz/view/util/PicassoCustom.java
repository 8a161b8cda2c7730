package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.ad;
import com.squareup.picasso.af;
import com.squareup.picasso.j;
import com.squareup.picasso.u;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.ConfigChangeListener;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.net.ProtocolUrlProviderProviderImpl;
import eu.ralravik.RalraVik_cz.net.RequestFactoryProviderImpl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ab;
import okhttp3.d_2;
import okhttp3.w;
import okhttp3.z;

/**
 * Process-wide holder of the image loader; rebuilt whenever the SSL certificate setting changes so
 * new requests use the current HTTP client.
 */
public class PicassoCustom {

    // image TTL in days
    private static final int PICASSO_IMAGE_TTL = 30;
    private u picasso;
    private PicassoWrapper wrapper;

    public interface PicassoWrapper {
        void load(String url, ad callback);
        void load(String url, ImageView imageView, String tag);
        void load(String url, ad callback, String tag);
        void load(int drawableId, ImageView imageView);
        void load(String url, ImageView imageView, String tag, af transformation);
        Bitmap get(String url, Bitmap placeholder);
        void cancel(ImageView imageView);
    }

    /**
     * Replaces both the loader and the wrapper together, so callers fetching the wrapper
     * afterwards get one bound to the new loader.
     */
    private synchronized void prepareWrapper() {
        picasso = buildPicasso(App.getContext());
        wrapper = new PicassoWrapperImpl(picasso, ProtocolUrlProviderProviderImpl.getInstance());
    }

    /**
     * Reuses the shared caching HTTP client so image downloads share its connection pool and disk
     * cache.
     */
    static u buildPicasso(Context context) {

        // setup client
        w okHttpClient = RequestFactoryProviderImpl.getInstance().getWithCache().getClient();

        // setup picasso client
        return new u.a_2(context)
                .a(getPicassoDownloader(okHttpClient)).a();
    }

    private static j getPicassoDownloader(final w client) {

        return new j() {
            @Override
            public ab load(z request) throws IOException {
                // Every image request is rewritten to carry the long cache policy before it is
                // executed.
                return client.a(getPicassoRequest(request)).a();
            }

            @Override
            public void shutdown() {
                try {
                    // Closes the client's cache on shutdown; a failure to close is ignored because
                    // nothing more can be done there.
                    client.h().close();
                } catch (IOException ignore) {
                }
            }
        };
    }

    private static z getPicassoRequest(z request) {
        return request.e().a(getPicassoCacheControl()).a();
    }

    private static d_2 getPicassoCacheControl() {
        // Cached responses are accepted for up to 30 days.
        return new d_2.a_2().a(PICASSO_IMAGE_TTL, TimeUnit.DAYS).d();
    }

    /**
     * Replaces the lazily created singleton, for example with a test double.
     */
    public static void setInstance(PicassoCustom instance) {
        Holder.INSTANCE = instance;
    }

    public static PicassoCustom getInstance() {
        return Holder.INSTANCE;
    }

    private PicassoCustom() {
        prepareWrapper();
        // Certificate changes make the old client outdated, so the loader is rebuilt.
        Config.addChangeListener(Keys.SERVER_SSL_CERTIFICATES, new ConfigChangeListener() {
            @Override
            public void onChange(Object value) {
                prepareWrapper();
            }
        });
    }

    public PicassoWrapper getWrapper() {
        // After shutdown() clears the wrapper it is rebuilt on next access; this check is not
        // synchronized.
        if(wrapper == null) {
            prepareWrapper();
        }
        return wrapper;
    }

    public synchronized void shutdown() {
        if (picasso != null) {
            // Shuts the loader down; clearing both fields makes the next getWrapper() build a new
            // one.
            picasso.a();
            picasso = null;
            wrapper = null;
        }
    }

    /**
     * Lazy holder idiom: the instance is created on first getInstance() call.
     */
    private static class Holder {
        private static PicassoCustom INSTANCE = new PicassoCustom();
    }
}
