/*
 * Owns a shared Picasso and the PicassoWrapper that callers use for image loading. Picasso is
 * built on the cached OkHttp client from RequestFactoryProviderImpl, and every request it makes
 * gets a cache control that accepts stale cached images. The first getInstance or setInstance call
 * initializes Holder and constructs the default instance, which builds the wrapper and rebuilds it
 * whenever the SERVER_SSL_CERTIFICATES config value changes. shutdown stops Picasso and drops the
 * wrapper; the next getWrapper call builds a new one.
 */
package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.ConfigChangeListener;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.net.ProtocolUrlProviderProviderImpl;
import eu.ralravik.RalraVik_cz.net.RequestFactoryProviderImpl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PicassoCustom {

    // image TTL in days
    private static final int PICASSO_IMAGE_TTL = 30;
    private Picasso picasso;
    private PicassoWrapper wrapper;

    public interface PicassoWrapper {
        void load(String url, Target callback);
        void load(String url, ImageView imageView, String tag);
        void load(String url, Target callback, String tag);
        void load(int drawableId, ImageView imageView);
        void load(String url, ImageView imageView, String tag, Transformation transformation);
        Bitmap get(String url, Bitmap placeholder);
        void cancel(ImageView imageView);
    }

    /**
     * Runs under the instance lock, like shutdown, so a rebuild and a shutdown never interleave.
     */
    private synchronized void prepareWrapper() {
        picasso = buildPicasso(App.getContext());
        wrapper = new PicassoWrapperImpl(picasso, ProtocolUrlProviderProviderImpl.getInstance());
    }

    static Picasso buildPicasso(Context context) {

        // setup client
        OkHttpClient okHttpClient = RequestFactoryProviderImpl.getInstance().getWithCache().getClient();

        // setup picasso client
        return new Picasso.Builder(context)
                .downloader(getPicassoDownloader(okHttpClient)).build();
    }

    /**
     * Each load runs the rewritten request synchronously on the shared client; shutdown closes the
     * client's cache and ignores close errors.
     */
    private static Downloader getPicassoDownloader(final OkHttpClient client) {

        return new Downloader() {
            @Override
            public Response load(Request request) throws IOException {
                return client.newCall(getPicassoRequest(request)).execute();
            }

            @Override
            public void shutdown() {
                try {
                    client.cache().close();
                } catch (IOException ignore) {
                }
            }
        };
    }

    private static Request getPicassoRequest(Request request) {
        return request.newBuilder().cacheControl(getPicassoCacheControl()).build();
    }

    private static CacheControl getPicassoCacheControl() {
        // max-stale lets the cache answer with an image up to PICASSO_IMAGE_TTL (30) days past its
        // expiry instead of fetching it again.
        return new CacheControl.Builder().maxStale(PICASSO_IMAGE_TTL, TimeUnit.DAYS).build();
    }

    /**
     * Calling this still initializes Holder first, so the default instance is constructed before
     * it is replaced.
     */
    public static void setInstance(PicassoCustom instance) {
        Holder.INSTANCE = instance;
    }

    public static PicassoCustom getInstance() {
        return Holder.INSTANCE;
    }

    private PicassoCustom() {
        prepareWrapper();
        // Rebuilding here makes new loads use whatever client getWithCache returns after the
        // certificates change.
        Config.addChangeListener(Keys.SERVER_SSL_CERTIFICATES, new ConfigChangeListener() {
            @Override
            public void onChange(Object value) {
                prepareWrapper();
            }
        });
    }

    /**
     * Builds lazily again after shutdown has cleared the wrapper.
     */
    public PicassoWrapper getWrapper() {
        if(wrapper == null) {
            prepareWrapper();
        }
        return wrapper;
    }

    /**
     * Acts only while a Picasso is live; afterwards getWrapper builds a fresh one on demand.
     */
    public synchronized void shutdown() {
        if (picasso != null) {
            picasso.shutdown();
            picasso = null;
            wrapper = null;
        }
    }

    /**
     * INSTANCE is created when Holder is first initialized, not when PicassoCustom itself is
     * loaded.
     */
    private static class Holder {
        private static PicassoCustom INSTANCE = new PicassoCustom();
    }
}
