package com.bravotra.sdk.banner;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.bravotra.sdk.core.AnalyticsLogger;
import com.bravotra.sdk.core.SdkInitializer;
import com.bravotra.sdk.javascript.AdEngine;
import com.bravotra.sdk.javascript.EngineEvent;
import com.bravotra.sdk.networking.RequestParams;
import com.bravotra.sdk.j.Task;
import com.bravotra.sdk.k.LocationProvider;
import com.bravotra.sdk.l.BannerWebView;
import com.bravotra.sdk.l.MoatWebView;
import com.bravotra.sdk.support.AdTracker;
import com.bravotra.sdk.support.DisplayUtils;
import com.bravotra.sdk.ad.AdData;
import com.bravotra.sdk.ad.AdNetworkAdapter;

import java.util.HashMap;

/**
 * A RelativeLayout that fetches ad markup through AdEngine, shows it in a BannerWebView or an
 * adapter view, and optionally reloads itself.
 */
public class BannerView extends RelativeLayout {

    private static String TAG = "AdNova.Banner";

    private final Handler handler;

    public interface BannerListener {
        public void onAdLoaded(BannerView adView);

        public void onAdFailed(BannerView adView, Exception exception);

        public void onAdClicked(BannerView adView);

        public void onNoFill(BannerView adView);
    }

    AdEngine engine;
    Context context;
    RequestParams params;
    private BannerListener listener;

    private String adapter = "core";
    private int refreshInterval = 0;
    private boolean ready = false;
    private boolean detached = false;
    private Task refreshTask;

    /**
     * No-op listener installed so callbacks can be invoked without null checks.
     */
    private BannerListener emptyListener = new BannerListener() {
        @Override
        public void onAdLoaded(BannerView adView) {

        }

        @Override
        public void onAdFailed(BannerView adView, Exception exception) {

        }

        @Override
        public void onAdClicked(BannerView adView) {

        }

        @Override
        public void onNoFill(BannerView adView) {

        }
    };

    BannerWebView bannerWebView;

    /**
     * Width and height are in dp; they are converted to pixels for the layout and also sent as the
     * adspace size.
     */
    public BannerView(Context context, int width, int height, String inventoryHash, BannerListener bannerListener) {
        super(context);

        AnalyticsLogger.getInstance().startSession(context,inventoryHash, "banner");
        SdkInitializer.initialize(context);
        AnalyticsLogger.getInstance().addEvent("Banner constructor(2)","banner",AnalyticsLogger.getCallerInfo());

        // Bound to the context's main looper so delayed loads and refreshes run on the UI thread.
        handler = new Handler(context.getMainLooper());

        this.init(context, width, height,inventoryHash, false, bannerListener);
    }

    /**
     * Passing null installs the no-op listener rather than clearing it.
     */
    public void setListener(BannerListener eventListener) {
        if (eventListener == null) {
            this.listener = emptyListener;
        } else
        {
            this.listener = eventListener;
        }
    }

    private void init(Context context, int width, int height, String inventoryHash, boolean autoload, BannerListener bannerListener)
    {
        this.context = context;

        this.ready = true; // ready after initialization
        // Keeps params set earlier through setParams instead of replacing them.
        if (this.params == null) {
            this.params = new RequestParams();
        }

        this.params.addDeviceInfo(this.context);
        this.params.setAdspace(width,height,inventoryHash,"core");

        this.params.addGdprParams(this.context);

        // Autoloaded banners keep the layout params the host assigned; others get the requested dp
        // size converted to pixels.
        if (!autoload) {
            this.setLayoutParams(new LayoutParams(DisplayUtils.dpToPx(width, this.context), DisplayUtils.dpToPx(height, this.context)));
        }
        // A null listener argument keeps any listener already set, falling back to the no-op one.
        if (bannerListener != null)
        {
            this.listener = bannerListener;
        } else {
            if (this.listener == null)
            {
                this.listener = emptyListener;
            }
        }

        this.engine = new AdEngine(this.context, new EngineEvent.EngineCallback() {
            @Override
            public void onReady(EngineEvent event) {

            }
        });

        AdTracker.startBravoTraService(this.context);
        AdTracker.postDmp(this.context);
    }

    /**
     * Intervals below 10 seconds never schedule a reload; the value is in seconds, so 30 gives a
     * 30000 ms delay.
     */
    protected void scheduleRefresh() {
        if (refreshInterval >= 10 && !detached) {
            final BannerView banner = this;
            if (refreshTask != null) {
                handler.removeCallbacks(refreshTask);
            }
            refreshTask = new Task(context) {

                @Override
                public void execute() {
                    banner.load();
                }
            };
            handler.postDelayed(refreshTask, refreshInterval * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
            refreshTask = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detached) {
            detached = false;
            scheduleRefresh();
        }
    }

    /**
     * Polls every 200 ms until both this view and the engine report ready, with no limit on
     * attempts.
     */
    public void load() {
        if (ready && engine.isReady())
        {
            loadWhenReady();

        } else {
            handler.postDelayed(new Task(context) {
                @Override
                public void execute() {
                    if (ready && engine.isReady()) {
                        loadWhenReady();
                    } else
                    {
                        load();
                    }
                }
            }, 200);
        }
    }

    public void loadWhenReady()
    {
        AnalyticsLogger.getInstance().addEvent("entered loadWhenReady","banner",AnalyticsLogger.getCallerInfo());
        try {
            // Location is optional: when none is available, latitude and longitude are sent as
            // null rather than left at stale values.
            Location location = LocationProvider.getInstance().getLastLocation(this.context);
            if (location != null) {
                params.putDouble("latitude", location.getLatitude());
                params.putDouble("longitude", location.getLongitude());
            } else {
                params.putString("latitude", null);
                params.putString("longitude", null);
            }

            params.setVersion(this.adapter);
        } catch (Throwable t) {

        }

        final BannerView banner = this;
        engine.loadAd("https://sdk.adnova.example/dist/engine/banner_android.js", params, new AdEngine.EngineListener()
        {
            @Override
            public void onAdResponse(String content)
            {
                AnalyticsLogger.getInstance().addEvent("onBravoTraAdLoaded","banner",AnalyticsLogger.getCallerInfo());
                banner.removeAllViews();

                HashMap<String,String> s = params.getParams();

                // Assumes the adspace width and height params hold integers; parseInt throws if
                // they were replaced by non-numeric values through setParams.
                bannerWebView = new BannerWebView(context, params.buildUrl("https://sdk.adnova.example/dist/tags/tagAndroid.html"), Integer.parseInt(s.get("adspace_width")), Integer.parseInt(s.get("adspace_height")), s.get("s"), new MoatWebView.WebViewListener() {
                    @Override
                    public void onAdFailed(View v, String msg) {
                        AnalyticsLogger.getInstance().addEvent("onBannerError: " + msg, "banner", AnalyticsLogger.getCallerInfo());
                        listener.onAdFailed(banner, new Exception(msg));
                    }

                    @Override
                    public void onAdLoaded(View v) {
                        AnalyticsLogger.getInstance().addEvent("onBannerLoaded", "banner", AnalyticsLogger.getCallerInfo());
                    }

                    @Override
                    public void onAdClicked(View v) {
                        listener.onAdClicked(banner);
                        AnalyticsLogger.getInstance().addEvent("onBannerClicked", "banner", AnalyticsLogger.getCallerInfo());
                    }

                    @Override
                    public void onNoAd(View v) {
                        AnalyticsLogger.getInstance().addEvent("onNoFill", "banner", AnalyticsLogger.getCallerInfo());
                        listener.onNoFill(banner);
                    }
                });

                // The web view is attached before its content is loaded.
                banner.addView(bannerWebView);

                bannerWebView.load(content);

                if (listener != null) {
                    listener.onAdLoaded(banner);
                }

                // Each outcome, including failure and no-fill, reschedules a refresh, so a banner
                // with a refresh interval keeps retrying.
                banner.scheduleRefresh();
            }

            @Override
            public void onAdLoaded(AdNetworkAdapter external, View view)
            {
                // The adapter is told about the load before its view replaces the current one.
                external.onAdLoaded(new AdData() {});

                removeAllViews();

                addView(view);

                if (listener != null) {
                    listener.onAdLoaded(banner);
                }

                scheduleRefresh();

            }

            @Override
            public void onError(Exception exception)
            {
                // Only this exact message counts as no-fill; every other exception, including
                // null, is reported as a failure.
                if (exception != null && exception.getLocalizedMessage() != null && "No Ad Available".equals(exception.getLocalizedMessage())) {
                    if (listener != null)
                    {
                        listener.onNoFill(banner);
                    }
                } else {
                    if (listener != null)
                    {
                        listener.onAdFailed(banner,exception);
                    }
                }

                scheduleRefresh();
            }
        });
    }

    /**
     * Merges into the existing params, so keys not in newParams are kept.
     */
    public void setParams(RequestParams newParams) {
        this.params.addAll(newParams.getParams());
    }

    /**
     * Null or empty names are ignored and the previous adapter stays.
     */
    public void setAdapter(String adapter) {
        if (adapter != null && !adapter.isEmpty()) {
            this.adapter = adapter;
        }
    }

    /**
     * Values below 10 are ignored, leaving the previous interval.
     */
    public void setRefresh(int refreshInterval) {
        if (refreshInterval >= 10) {
            this.refreshInterval = refreshInterval;
        }
    }

}
