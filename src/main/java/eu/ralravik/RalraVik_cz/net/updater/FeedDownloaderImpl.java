/*
 * Turns Request objects into intents for DownloadService and turns result intents back into
 * Response objects for an AbstractUpdater. Each instance listens through LocalBroadcastManager on
 * its own action string, which it also sends to the service as RECEIVER_FILTER. start() must
 * register the receiver before results can be received, and stop() unregisters it. The extras
 * written in prepareIntentFromRequest are read back under the same keys in getResponseFromIntent,
 * so both methods must change together.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.internal.LinkedTreeMap;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.DownloadService;
import eu.ralravik.RalraVik_cz.service.ServiceStarter;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.FeedDownloader;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class FeedDownloaderImpl implements FeedDownloader {
    private final ServiceStarter serviceStarter;
    /**
     * Hash code plus a random non-negative 256-bit number, so two instances are very unlikely to
     * share an action and get each other's results.
     */
    private final String receiverIdents;
    private final AbstractUpdater updater;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Response response = getResponseFromIntent(intent);
            // On success the updater first hears the network worked, then gets the feed.
            if (response.resultCode == Activity.RESULT_OK) {
                updater.notifyNetworkOk(response.request);
                updater.onFeedReady(response);
            } else {
                // A failure counts as a network error only for requests of this priority level;
                // onFeedFail is called on every failure either way.
                if ("PRIORITY_LEVEL_REPEAT_ON_FAIL".equals(intent.getStringExtra("PRIORITY_LEVEL"))) {
                    updater.notifyNetworkError(response.request, response.wasNetworkErrorInForeground);
                }
                updater.onFeedFail(response);
                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager logManager) {
                        logManager.log(eu.ralravik.javalib.log.Context.PREVIOUS, "FAIL");
                    }
                });
            }
        }
    };

    FeedDownloaderImpl(AbstractUpdater updater) {
        serviceStarter = new ServiceStarter();
        this.updater = updater;
        // per-instance broadcast action on which this downloader receives results
        receiverIdents = hashCode() + "_" + new BigInteger(256, new Random());
    }

    @Override
    public void makeRequest(Request request) {
        Intent intent = prepareIntentFromRequest(request);
        // The intent goes to ServiceStarter together with the application context from App.
        serviceStarter.startService(App.getContext(), intent);

    }

    private Intent prepareIntentFromRequest(Request request) {
        Intent intent = new Intent(App.getContext(), DownloadService.class);
        intent.putExtra("RECEIVER_FILTER", receiverIdents);
        // The ident and headers are optional; when absent, the extras are left out and read back
        // as null.
        if (request.ident() != null) intent.putExtra("REQUEST_IDENT", request.ident());
        if (request.headers() != null)
            intent.putExtra("HEADERS", request.headers());
        intent.putExtra("URL", request.url());

        // An empty alter URL is treated like none, so ALTER_URL is set only for a usable
        // alternative.
        if ((request.alterUrl() != null) && !request.alterUrl().equals("")) {
            intent.putExtra("ALTER_URL", request.alterUrl());
        }
        intent.putExtra("PRIORITY_LEVEL", request.priorityLevel());
        // Always present, even if empty, which getCustomDataMap depends on when it reads the
        // bundle.
        intent.putExtra("INTENT_CUSTOM_DATA_BUNDLE_KEY", getCustomDataBundle(request.customData()));
        intent.putExtra("SKIP_SIGN_CHECK", request.skipSignCheck());

        if (request.getPostData() != null) {
            // The post data goes into a Gson LinkedTreeMap, which is Serializable and keeps
            // insertion order, so the intent can carry it.
            final LinkedTreeMap<String, String> postData = new LinkedTreeMap<>();
            postData.putAll(request.getPostData());
            intent.putExtra("POST_DATA", postData);
            // USE_POST is set only together with POST_DATA.
            intent.putExtra("USE_POST", true);
        }
        return intent;
    }

    private Response getResponseFromIntent(Intent intent) {
        // The request is rebuilt from the extras that prepareIntentFromRequest wrote, not taken
        // from any stored object.
        eu.ralravik.javalib.net.Request.Builder requestBuilder = new eu.ralravik.javalib.net.Request.Builder(intent.getStringExtra("URL"));
        requestBuilder.setIdent(intent.getStringExtra("REQUEST_IDENT"));

        requestBuilder.setHeaders(intent.getStringArrayListExtra("HEADERS"));
        requestBuilder.setPriorityLevel(intent.getStringExtra("PRIORITY_LEVEL"));
        requestBuilder.setCustomData(getCustomDataMap(intent));
        requestBuilder.setAlterUrl(intent.getStringExtra("ALTER_URL"));
        requestBuilder.setSkipSignCheck(intent.getBooleanExtra("SKIP_SIGN_CHECK", false));

        Response response = new Response();
        response.signHeader = intent.getStringExtra("SIGN_HEADER");
        response.request = requestBuilder.build();
        response.alterUrlUsed = intent.getBooleanExtra("USE_ALTER_URL", false);
        response.wasNetworkErrorInForeground = intent.getBooleanExtra("FLAG_IS_IN_FOREGROUND", false);
        // A missing RESULT_CODE defaults to RESULT_OK, so the intent is then treated as a success.
        response.resultCode = intent.getIntExtra("RESULT_CODE", Activity.RESULT_OK);

        if (response.resultCode == Activity.RESULT_OK) {
            // The feed body is fetched from DownloadService only on success; a failed Response
            // carries no feed.
            response.setFeed(DownloadService.getResultFromMemory(intent));
        }
        return response;
    }

    /**
     * Creates bundle for custom data in intents
     *
     * @param customData custom data to interchange between requester and responder
     * @return bundle containing key-value pairs from custom_data
     */
    private Bundle getCustomDataBundle(Map<String, Serializable> customData) {
        Bundle bundle = new Bundle();
        // Null custom data gives an empty bundle rather than none.
        if (customData != null) {
            for (Map.Entry<String, Serializable> entry : customData.entrySet()) {
                bundle.putSerializable(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    /**
     * Creates custom data map from intent.
     *
     * @param intent from which reading custom data bundle
     * @return map created from bundle containing key-value pairs from custom_data
     */
    private Map<String, Serializable> getCustomDataMap(Intent intent) {
        Map<String, Serializable> map = new HashMap<>();
        Bundle bundle = intent.getBundleExtra("INTENT_CUSTOM_DATA_BUNDLE_KEY");
        // Each key is copied as a Serializable value, so a two-entry bundle gives a two-entry
        // HashMap.
        for (String key : bundle.keySet()) {
            map.put(key, bundle.getSerializable(key));
        }
        return map;
    }

    @Override
    public void start() {
        // The intent filter matches only this instance's own action string.
        IntentFilter intentFilter = new IntentFilter(receiverIdents);
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void stop() {
        LocalBroadcastManager.getInstance(App.getContext()).unregisterReceiver(receiver);
    }
}
