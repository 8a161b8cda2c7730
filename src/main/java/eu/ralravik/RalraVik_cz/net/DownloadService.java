/*
 * Runs GET and POST downloads that are requested by intents and broadcasts each result locally.
 * onHandleIntent either handles a control flag or registers the intent with
 * requestsClientsManager. It then starts a MakeRequest task, which builds and executes the request
 * on a pool thread in handleRequestIntent. On the main thread, handleResponseIntent either
 * schedules a delayed retry or stores each body in the downloads map and broadcasts a result
 * intent for every intent waiting on the same key. The static fields keep the shared state that
 * abortActiveRequests, the graceful restart and the recovery of stashed intents read and reset.
 */
package eu.ralravik.RalraVik_cz.net;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.service.ServiceStarter;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.RalraVik_cz.utils.notification.NotificationHelper;
import eu.ralravik.RalraVik_cz.view.DebugView;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.ProtocolUrlProviderProvider;
import eu.ralravik.javalib.net.RequestFactoryProvider;
import eu.ralravik.javalib.net.UrlOverride;
import eu.ralravik.javalib.net.client.Request;
import eu.ralravik.javalib.net.client.RequestFactory;
import eu.ralravik.javalib.net.client.Response;
import eu.ralravik.javalib.utils.StringUtils;
import eu.ralravik.javalib.utils.debug.mode.DebugOverrideRunner;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.SharedlibInit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.RejectedExecutionException;

/**
 * Service for downloading data async via GET/POST requests
 * Started in background, send downloaded data to broadcast receiver
 *
 * Broadcast intent:
 *      String URL - page url
 *      String RESULT_ID - id of the page body stored in memory, see getResultFromMemory
 *
 */
public class DownloadService extends IntentService {

    // intent extra keys
    public static final String
            REQUEST_IDENT = "REQUEST_IDENT",
            URL = "URL",
            USE_POST = "USE_POST",
            POST_INTENT_IDENT = "POST_INTENT_IDENT",
            POST_DATA = "POST_DATA",
            RECEIVER_FILTER = "RECEIVER_FILTER",
            HEADERS = "HEADERS",
            PRIORITY_LEVEL = "PRIORITY_LEVEL",
            RESULT_CODE = "RESULT_CODE",
            INTENT_CUSTOM_DATA_BUNDLE_KEY = "INTENT_CUSTOM_DATA_BUNDLE_KEY",
            ALTER_URL = "ALTER_URL",
            USE_ALTER_URL = "USE_ALTER_URL",
            SIGN_HEADER = "SIGN_HEADER",
            RESULT_ID = "RESULT_ID",
            REQUEST_TAB_LAUNCER = "tablauncher",
            SKIP_SIGN_CHECK = "SKIP_SIGN_CHECK",
            POST_DATA_PROVIDER = "POST_DATA_PROVIDER",
            START_FOREGROUND_BUNDLE_KEY = "start-foreground";

    // flags
    public static final String
            // flag to clean up download service when app is going to be closed
            APP_CLOSING = "FLAG_APP_CLOSING",
            APP_IN_FOREGROUND = "FLAG_IS_IN_FOREGROUND",
            // if download service should finish current downloads before restart
            GRACEFULL_RESTART = "FLAG_GRACEFULL_RESTART",
            // flag to run again the stashed intents, which failed with PRIORITY_LEVEL_REPEAT_ON_FAIL
            TRY_TO_RECOVER_FROM_NETWORK_ERROR = "FLAG_TRY_TO_RECOVER_FROM_NETWORK_ERROR";

    /**
     * Values of the PRIORITY_LEVEL extra. An intent marked REPEAT_ON_FAIL that ends with
     * RESULT_CANCELED is kept in stashedIntents by onIntentHandled, and a later
     * TRY_TO_RECOVER_FROM_NETWORK_ERROR intent runs it again.
     */
    public static final String
            PRIORITY_LEVEL_NORMAL = "PRIORITY_LEVEL_NORMAL",
            PRIORITY_LEVEL_REPEAT_ON_FAIL = "PRIORITY_LEVEL_REPEAT_ON_FAIL";

    /**
     * Extra that carries the body lines inside a result intent. storeDownloadToMemory moves it
     * into the downloads map before the broadcast goes out.
     */
    private static final String RESULT = "RESULT";

    private static final UrlOverride urlOverride = UrlOverrideFactory.getInstance();

    /**
     * Last id that getDownloadCounter handed out for the downloads map.
     */
    private static int downloadCounter = 0;

    /**
     * Set when a GRACEFULL_RESTART intent arrives while requests are still running.
     * handleResponseIntent checks it when the count reaches zero and then calls stop(true).
     */
    private static boolean restartGracefully = false;

    /**
     * Incremented in runRequest and decremented once per result in handleResponseIntent, on both
     * the retry path and the result path. abortActiveRequests forces it back to zero.
     */
    private static int downloadsInProgress = 0;

    // result memory
    protected static HashMap<String, ArrayList<String>> downloads = new HashMap<>();

    // delayed repeats of failed requests
    protected static HashMap<String, Handler> delayedRequests = new HashMap<>();

    /**
     * Copy-on-write, so runStashedIntents can iterate a clone while onIntentHandled adds or
     * removes entries.
     */
    protected static CopyOnWriteArrayList<Intent> stashedIntents = new CopyOnWriteArrayList<>();

    /**
     * Requests that are blocked inside execute(). They are kept here so that abortActiveRequests
     * can abort them from another thread.
     */
    protected static CopyOnWriteArrayList<Request> activeRequests = new CopyOnWriteArrayList<>();

    //hold active requests - organise by intent
    protected static RequestsClientsManager requestsClientsManager = new RequestsClientsManagerImpl();

    /**
     * Running MakeRequest tasks. Each task removes itself in onPostExecute, and
     * abortActiveRequests cancels and clears the whole set.
     */
    private static Set<AsyncTask> downloadAsyncTasks = new CopyOnWriteArraySet<>();

    private static final String DOWNLOAD_SERVICE_CLEANED_RECEIVER_FILTER = "DOWNLOAD_SERVICE_CLEANED_RECEIVER_FILTER";
    /**
     * Receivers register with this filter to learn when clean() has finished, that is, after the
     * APP_CLOSING intent has aborted everything.
     */
    public static final IntentFilter serviceCleanedReceiverFilter = new IntentFilter(DOWNLOAD_SERVICE_CLEANED_RECEIVER_FILTER);

    private static RequestFactoryProvider requestFactoryProvider = RequestFactoryProviderImpl.getInstance();

    private static DebugOverrideRunner debugOverrideRunner = new DebugOverrideRunner(DebugModeHolder.getInstance());

    private static ProtocolUrlProviderProvider protocolUrlProviderProvider = ProtocolUrlProviderProviderImpl.getInstance();

    private static ServiceStarter serviceStarter = new ServiceStarter();

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Notification id that startForeground uses when the START_FOREGROUND_BUNDLE_KEY extra is set.
     */
    private static final int FOREGROUND_SERVICE_ID = 5545664;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only on Android O and later does the service promote itself to the foreground, and only
        // when the starting intent asks for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (intent != null) {
                if (intent.getBooleanExtra(START_FOREGROUND_BUNDLE_KEY, false)) {
                    startForeground(FOREGROUND_SERVICE_ID, NotificationHelper.getInstance(getApplicationContext()).getForegroundNotification(getBaseContext()));
                }
            }
        }
        // IntentService queues the intent here and later hands it to onHandleIntent on its worker
        // thread.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Replaces the provider for all later requests, including the cancelRequests call in
     * abortActiveRequests. get always returns the factory passed in here.
     */
    public static void setRequestFactory(final RequestFactory requestFactory) {
        requestFactoryProvider = new RequestFactoryProvider() {
            @Override
            public RequestFactory get() {
                return requestFactory;
            }

            @Override
            public RequestFactory getWithCache() {
                return null;
            }
        };

    }

    /**
     * Asks the running service to abort active and delayed requests and drop stashed intents.
     * Completion is signalled by a broadcast matching serviceCleanedReceiverFilter.
     */
    public static void clean() {
        Intent i = new Intent(App.getContext(), DownloadService.class);
        i.putExtra(APP_CLOSING, true);
        i.putExtra(RECEIVER_FILTER, serviceCleanedReceiverFilter);

        serviceStarter.startService(App.getContext(), i);
    }

    /**
     * Returns true when there is no active network or the active one is not connected.
     */
    public static boolean isNetworkDown() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork == null || !activeNetwork.isConnected();
    }

    /**
     * Clones the list and then clears it before re-running the intents, so any of them that fail
     * again can be stashed anew by onIntentHandled instead of being dropped.
     */
    protected void runStashedIntents() {
        @SuppressWarnings("unchecked")
        CopyOnWriteArrayList<Intent> intents = (CopyOnWriteArrayList<Intent>) stashedIntents.clone();

        stashedIntents.clear();

        for (Intent i: intents) {
            onHandleIntent(i);
        }
    }

    /**
     * A success removes a stashed intent. A failure stashes an intent only if its PRIORITY_LEVEL
     * is REPEAT_ON_FAIL and it is not already in the list, so at most one copy is kept.
     */
    protected static void onIntentHandled(Intent intent, int resultCode) {
        if (resultCode == Activity.RESULT_OK && stashedIntents.contains(intent)) {
            stashedIntents.remove(intent);
        } else if (resultCode == Activity.RESULT_CANCELED && !stashedIntents.contains(intent) && PRIORITY_LEVEL_REPEAT_ON_FAIL.equals(intent.getStringExtra(PRIORITY_LEVEL))) {
            stashedIntents.add(intent);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {

            if (intent.hasExtra(IS_REPEATED_REQUEST)) {
                runRequest(intent);

            } else if (intent.hasExtra(GRACEFULL_RESTART)) {
                // With nothing in flight the service stops now. Otherwise the flag defers stopping
                // until handleResponseIntent sees the count reach zero.
                if (downloadsInProgress == 0) {
                    restartGracefully = false;
                    stopSelf();

                } else {
                    restartGracefully = true;
                }

            } else if (intent.hasExtra(APP_CLOSING)) {
                // Active and delayed requests are aborted before stashed intents are cleared.
                // Otherwise a retry firing late could restart work after the app has closed.
                abortActiveRequests();
                abortDelayedRequests();

                stashedIntents.clear();

                broadcastDownloadServiceCleaned(intent);

            } else if (intent.hasExtra(TRY_TO_RECOVER_FROM_NETWORK_ERROR)) {
                runStashedIntents();

            } else if (requestsClientsManager.add(intent)){
                runRequest(intent);
            }
        }
    }

    private void broadcastDownloadServiceCleaned(Intent intent) {
        Intent i = new Intent(DOWNLOAD_SERVICE_CLEANED_RECEIVER_FILTER);
        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(i);
    }

    private void runRequest(Intent intent) {
        // The count is raised before the task is queued. If queuing fails, abortActiveRequests
        // resets it to zero.
        downloadsInProgress++;
        DebugView.getInstance().setActiveRequestCount(downloadsInProgress);
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log(" requests count: " + requestsClientsManager.size());

            }
        });
        try {

            MakeRequest mr = new MakeRequest(intent);
            downloadAsyncTasks.add(mr);
            // The thread pool executor lets several downloads run in parallel. The task was
            // already added to downloadAsyncTasks, so an abort after a rejection still clears it.
            mr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch(RejectedExecutionException reex){

            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Max amount of active requests reached. Aborting all of them.");
                }
            });
            // A rejected task aborts every request. Each waiting key is answered with
            // RESULT_CANCELED rather than left pending.
            abortActiveRequests();

        } catch(Exception ex){

            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Unknown error. Aborting all active requests.");
                }
            });
            abortActiveRequests();

        }
    }

    /**
     * Removes every pending retry from its Handler, so no delayed startService fires after the app
     * closes. It locks the same map that handleResponseIntent fills.
     */
    private void abortDelayedRequests() {
        synchronized (delayedRequests) {
            Collection<Handler> delayedRequestAdapters = delayedRequests.values();

            for (Handler delayedR : delayedRequestAdapters) {
                delayedR.removeCallbacksAndMessages(null);
            }

            delayedRequests.clear();
        }
    }

    /**
     * Tasks are cancelled first, so a cancelled AsyncTask never reaches onPostExecute and cannot
     * deliver a second result. Then the factory and the individual requests are aborted, every key
     * still registered gets a RESULT_CANCELED broadcast, and the counters are reset.
     */
    protected static void abortActiveRequests() {
        for (AsyncTask downloadAsyncTask : downloadAsyncTasks) {
            downloadAsyncTask.cancel(true);
        }

        downloadAsyncTasks.clear();

        requestFactoryProvider.get().cancelRequests();

        for (Request activeRequest : activeRequests) {
            activeRequest.abort();
        }

        activeRequests.clear();

        for (String key : requestsClientsManager.keys()) {
            // Each call goes through handleResponseIntent and onIntentHandled, so REPEAT_ON_FAIL
            // intents are stashed. It also decrements downloadsInProgress once per key, which is
            // why the count is forced to zero afterwards.
            handleResponseIntent(getRequestResponseResult(key, Activity.RESULT_CANCELED, Collections.<String>emptyList(), null));
        }

        requestsClientsManager.removeAll();

        downloadsInProgress = 0;
        DebugView.getInstance().setActiveRequestCount(downloadsInProgress);
    }

    protected static void registerRequest(Request request) {
        activeRequests.add(request);
    }

    protected static void unregisterRequest(Request request) {
        activeRequests.remove(request);
    }

    /**
     * Runs on a pool thread from MakeRequest.doInBackground. It blocks in execute() and returns
     * either a retry creator or the result intents for the request's key.
     */
    protected static RequestResponseResult handleRequestIntent(Intent intent) {
        String url = intent.getStringExtra(URL);

        boolean useAlterUrl = intent.getBooleanExtra(USE_ALTER_URL, false);
        // The URL passes through four stages in order: ALTER_URL is chosen when USE_ALTER_URL is
        // set, then urlOverride, then the protocol provider, then the debug override. The
        // useAlterUrl flag is passed to the protocol provider as well.
        String urlToOverride = useAlterUrl ? intent.getStringExtra(ALTER_URL) : url;
        final String urlToOverrideFinal = urlOverride.override(urlToOverride);
        final String finalUrlPath = debugOverrideRunner.overrideUrl(protocolUrlProviderProvider.get().getUrlWithProtocol(urlToOverrideFinal, useAlterUrl));
        ArrayList<String> customHeaders = intent.getStringArrayListExtra(HEADERS);

        // Set by the retry creator. A first attempt reads 0, and the value decides both the log
        // text and whether another retry is allowed.
        final int restartRequestCount = intent.getIntExtra(REQUEST_REPEAT_COUNT, 0);

        boolean skipSignCheck = intent.getBooleanExtra(SKIP_SIGN_CHECK, false);

        final String sign = App.getContext().getString(R.string.config_feedSign);
        final String finalGeoIp = Config.get(Keys.GEO_IP);

        Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                if (restartRequestCount == 0) {
                    manager.log("Called with URL: " + finalUrlPath + ", geoIP: " + finalGeoIp);

                } else {
                    manager.log("Called with URL: " + finalUrlPath + ", geoIp: " + finalGeoIp +
                            ", restarted: " + restartRequestCount + "x");
                }
            }
        });

        List<String> result = Collections.emptyList();

        boolean usePost = intent.getBooleanExtra(USE_POST, false);

        Request request;

        if (usePost) {
            // Entries from POST_DATA go in first, then the provider's entries, which overwrite any
            // equal keys. LinkedHashMap keeps that insertion order for the request body.
            Map<String, String> dataMap = new LinkedHashMap<>();
            if (intent.hasExtra(POST_DATA)) {
                dataMap.putAll((Map<String, String>) intent.getSerializableExtra(POST_DATA));
            }
            if (intent.hasExtra(POST_DATA_PROVIDER)) {
                PostDataProvider provider = intent.getParcelableExtra(POST_DATA_PROVIDER);
                dataMap.putAll(provider.getData());
            }
            request = requestFactoryProvider.get().makePostRequest(finalUrlPath, dataMap);
        } else {
            request = requestFactoryProvider.get().makeGetRequest(finalUrlPath);
        }
        request.setHeader("X-Fsign", sign);
        request.setHeader("X-Platform", "android");

        // The GeoIP header is sent only when the config value is non-null and non-empty.
        if (finalGeoIp != null && !finalGeoIp.isEmpty()) {
            request.setHeader("X-GeoIP", finalGeoIp);
        }

        request.setHeader("X-Package", App.getInstance().getPackageName());
        request.setHeader("X-Version", App.getInstance().getPackageVersion().getName());

        // The request is registered before execute() so that abortActiveRequests can abort it
        // while this thread is blocked.
        registerRequest(request);
        if (customHeaders != null && !customHeaders.isEmpty()) {
            for (String customHeader : customHeaders) {
                // Each header must have the form Name:Value with exactly one colon. For example,
                // "X-A:1" sets X-A to "1", while "X-A:1:2" splits into three parts and is skipped.
                // No trimming is done.
                String headerItem[] = customHeader.split(":");
                if (headerItem.length == 2) {
                    request.setHeader(headerItem[0], headerItem[1]);
                }
            }
        }
        final Response response = request.execute();
        // A request counts as aborted only when there is no response and the request reports it
        // was aborted. An aborted request is never retried.
        boolean aborted = response == null && request.isAborted();

        unregisterRequest(request);

        String headerSign = null;
        String consumedHeaderSign = "";
        int resultCode = 0;
        if (response != null) {
            result = response.getText();
            if (result != null) {
                headerSign = response.headerSign();

                if (headerSign != null) {
                    consumedHeaderSign = headerSign;
                }

                // The server time is updated from every response with a body, before the status
                // and sign are checked.
                handleDateFromResponse(response);
                int status = response.statusCode();
                // Success requires a 2xx status and a matching sign trailer in the body, unless
                // SKIP_SIGN_CHECK is set.
                if ((isValidStatus(status) && (skipSignCheck || isValidSignInResponseContent(headerSign != null ? headerSign : null, result)))) {
                    final String finalConsumedHeaderSign = consumedHeaderSign;
                    Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager manager) {
                            manager.log("OK Url: " + finalUrlPath + " status: " + response.statusCode() + " Size: " + response.getSize()
                                    + ", Sign: " + finalConsumedHeaderSign);
                        }
                    });
                    resultCode = Activity.RESULT_OK;
                } else {
                    final String finalConsumedHeaderSign = consumedHeaderSign;
                    final int finalStatus = status;
                    final List finalResult = result;
                    Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager manager) {
                            manager.log("ERR invalid fsSign on url: " + finalUrlPath);
                            manager.log("ERR invalid status:" + finalStatus + " message:" + response.statusMessage() + " Size: " + response.getSize());
                            manager.log("ERR HEADER SIGN: " + finalConsumedHeaderSign);
                            manager.log("ERR Content: " + StringUtils.formatResponseBodyForLog(finalResult));
                        }
                    });

                    resultCode = Activity.RESULT_CANCELED;
                }

            } else {
                Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log("ERR result is null on Url: " + finalUrlPath);
                    }
                });

                resultCode = Activity.RESULT_CANCELED;
            }

        } else {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("ERR Url: " + finalUrlPath);
                }
            });

            resultCode = Activity.RESULT_CANCELED;
        }

        // A failed, non-aborted attempt is retried while fewer than 2 repeats have run, or while
        // an ALTER_URL exists that is not yet in use. Without ALTER_URL this gives 3 attempts in
        // total; with it, 3 more follow on the alternative URL.
        boolean runDelayedIntent = !aborted && resultCode == Activity.RESULT_CANCELED
                && (restartRequestCount < 2 || intent.hasExtra(ALTER_URL) && !intent.getBooleanExtra(USE_ALTER_URL, false));

        return runDelayedIntent ?
                new RequestResponseResult(null, getNewIntentCreator(intent), true) :
                    getRequestResponseResult(requestsClientsManager.getKeyForIntent(intent), resultCode, result, headerSign);
    }

    /**
     * Builds one broadcast intent, with the action taken from RECEIVER_FILTER, for every intent
     * popped from the key. Each broadcast copies that intent's identity extras and carries the
     * shared result, code and sign.
     */
    private static RequestResponseResult getRequestResponseResult(String key, int resultCode, List<String> result, String signHeader) {

            // A null body becomes an empty list, so the ArrayList copy below always has a source.
            if (result == null) {
                result = Collections.emptyList();
            }

            List<Intent> resultIntentList = new ArrayList<>();

            List<Intent> intents = new ArrayList<>();
            requestsClientsManager.popAll(key, intents);
            for (Intent it : intents) {
                Intent rIntent = new Intent(it.getStringExtra(RECEIVER_FILTER));
                rIntent.putExtra(URL, it.getStringExtra(URL));
                rIntent.putExtra(ALTER_URL, it.getStringExtra(ALTER_URL));
                rIntent.putExtra(USE_ALTER_URL, it.getBooleanExtra(USE_ALTER_URL, false));
                // Each broadcast gets its own copy because storeDownloadToMemory later moves every
                // list into the map under a separate id.
                rIntent.putStringArrayListExtra(RESULT, new ArrayList<>(result));
                rIntent.putExtra(SIGN_HEADER, signHeader);
                rIntent.putExtra(PRIORITY_LEVEL, it.getStringExtra(PRIORITY_LEVEL));
                rIntent.putExtra(INTENT_CUSTOM_DATA_BUNDLE_KEY, it.getBundleExtra(INTENT_CUSTOM_DATA_BUNDLE_KEY));
                rIntent.putExtra(RESULT_CODE, resultCode);
                rIntent.putExtra(REQUEST_IDENT, it.getStringExtra(REQUEST_IDENT));
                rIntent.putExtra(APP_IN_FOREGROUND, App.getInstance().isAppInForeground());
                resultIntentList.add(rIntent);

                // Updates the stash for each original intent by its final result code.
                onIntentHandled(it, resultCode);
            }
            return  new RequestResponseResult(
                    resultIntentList, null, false
            );
    }

    /**
     * A header time of 0 means the response had no usable time. The stored difference is server
     * minus local, so it is positive when the server is ahead.
     */
    private static void handleDateFromResponse(Response response) {
        long headerMilis = response.headerTimeInMillis();
        if (headerMilis != 0) {
            ServerTime.getInstance().setTimeInMillis(headerMilis);
            SharedlibInit.getInstance().changeServerTimeDiff(headerMilis - System.currentTimeMillis());
        }
    }

    /**
     * Joins the last two lines, or the only line, then trims and accepts one of two trailer forms,
     * one of which embeds fsSign. Null or empty content is accepted.
     */
    protected static boolean isValidSignInResponseContent(String fsSign, List<String> content) {
        boolean result = true;
        if (content != null && !content.isEmpty()) {
            int length = content.size();

            String lastRows;

            if (length > 1) {
                lastRows = content.get(length - 2) + content.get(length - 1);
            } else {
                lastRows = content.get(length - 1);
            }

            result = lastRows.trim().endsWith("A1\u00f7" + fsSign + "\u00ac~") || lastRows.trim().endsWith("A1\u00f7\u00ac~");
        }

        return result;
    }

    /**
     * Accepts 200 through 299 inclusive.
     */
    private static boolean isValidStatus(int status) {
        return status >= 200 && status <= 299;
    }

    /**
     * Runs on the main thread, either from onPostExecute or from abortActiveRequests. The retry
     * branch also decrements, because the delayed intent passes through runRequest again and is
     * counted once more there.
     */
    protected static void handleResponseIntent(RequestResponseResult result) {
        if (result.runDelayedIntent) {
            downloadsInProgress--;

            Handler h = new Handler(Looper.getMainLooper());

            final Intent intent = result.delayedIntentCreator.create();

            Kocka.log(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Schedule timer for redownload feed: " + intent.getStringExtra(URL));
                }
            });
            synchronized (delayedRequests) {
                // Handlers are stored under the URL so that abortDelayedRequests can remove the
                // pending start. The retry fires after REPEATED_REQUEST_DELAY, which is 1000 ms.
                delayedRequests.put(intent.getStringExtra(URL), h);

                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        serviceStarter.startService(App.getContext(), intent);
                    }
                }, REPEATED_REQUEST_DELAY);
            }
        } else {
            for (Intent resultIntent : result.resultIntentList) {
                // The body is stored before broadcasting, so receivers can fetch it at once with
                // getResultFromMemory.
                storeDownloadToMemory(resultIntent);

                LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(resultIntent);
            }
            downloadsInProgress--;

            // Completes a deferred graceful restart once the last result has been delivered.
            if (restartGracefully && downloadsInProgress == 0) {
                stop(true);
            }
        }

        DebugView.getInstance().setActiveRequestCount(downloadsInProgress);
    }

    protected static void storeDownloadToMemory(Intent intent) {
        ArrayList<String> result = intent.getStringArrayListExtra(RESULT);
        // The list is removed from the intent and replaced by a RESULT_ID that points into
        // downloads. An intent without a list gets no id.
        intent.removeExtra(RESULT);
        if (result != null) {
            String downloadId = getDownloadCounter();

            downloads.put(downloadId, result);

            intent.putExtra(RESULT_ID, downloadId);
        }
    }

    /**
     * Return stored list of strings, which was downloaded in background.
     * Results are kept in a HashMap under the RESULT_ID of the intent and removed when read.
     *
     * @param intent result intent
     * @return List<String>
     */
    public static List<String> getResultFromMemory(Intent intent) {
        // Reads once: the entry is removed, so a second call with the same intent returns null.
        // Without a RESULT_ID, the RESULT extra is read instead.
        String downloadId = intent.getStringExtra(RESULT_ID);
        ArrayList<String> result;
        if (downloadId != null) {
            result = downloads.get(downloadId);
            downloads.remove(downloadId);

        } else {
            // result was not stored to memory, read it from the intent
            result = intent.getStringArrayListExtra(RESULT);
        }

        return result;
    }

    // starts with 1, wraps around to 0 on overflow
    protected static String getDownloadCounter() {
        // Example: the first call yields "DC_1". After the call that yields "DC_2147483647", the
        // next one yields "DC_0".
        if (downloadCounter == Integer.MAX_VALUE) {
            downloadCounter = 0;
        } else {
            downloadCounter++;
        }

        return "DC_" + downloadCounter;
    }

    /**
     * The graceful path queues a GRACEFULL_RESTART intent behind the pending ones. The other path
     * stops the service directly.
     */
    public static void stop(boolean gracefully) {
        if (gracefully) {
            Intent i = new Intent(App.getContext(), DownloadService.class);
            i.putExtra(DownloadService.GRACEFULL_RESTART, true);

            serviceStarter.startService(App.getContext(), i);
        } else {
            App.getContext().stopService(new Intent(App.getContext(), DownloadService.class));
        }
    }

    private static final String REQUEST_REPEAT_COUNT = "REQUEST_REPEAT_COUNT";

    // flag that is intent repeated request - this intent is exclusively added to processing queue,
    // because if already available request is in progress, than this request is not repeated immediately
    private static final String IS_REPEATED_REQUEST = "FLAG_IS_REPEATED_REQUEST";

    /**
     * Trace for a URL with ALTER_URL: the counts run 0, 1 and 2. Then 3 exceeds MAX_REPEAT_COUNT,
     * so USE_ALTER_URL is set and the count goes back to 0. The counts run 0, 1 and 2 again, after
     * which handleRequestIntent stops retrying.
     */
    private static RequestResponseResult.DelayedIntentCreator getNewIntentCreator(final Intent intent) {
        return new RequestResponseResult.DelayedIntentCreator() {
            @Override
            public Intent create() {
                int requestRepeatCount = 0;
                int restartRequestCount= intent.getIntExtra(REQUEST_REPEAT_COUNT, 0);

                restartRequestCount++;

                // The copy keeps every extra, including RECEIVER_FILTER, and any
                // IS_REPEATED_REQUEST already set by an earlier retry.
                final Intent delayedRunningIntent = new Intent(intent);
                if ( restartRequestCount > MAX_REPEAT_COUNT && !delayedRunningIntent.getBooleanExtra(USE_ALTER_URL, false)) {
                    delayedRunningIntent.putExtra(USE_ALTER_URL, true);
                } else {
                    delayedRunningIntent.putExtra(IS_REPEATED_REQUEST, true);
                    requestRepeatCount = restartRequestCount;
                }

                delayedRunningIntent.putExtra(REQUEST_REPEAT_COUNT, requestRepeatCount);
                return delayedRunningIntent;
            }
        };
    }

    private static final int MAX_REPEAT_COUNT = 2;
    private static final int REPEATED_REQUEST_DELAY = 1000; // 1s

    /**
     * Holds either a list of result intents with runDelayedIntent false, or a creator for the
     * retry intent with runDelayedIntent true. The unused field is null.
     */
    static class RequestResponseResult {
        final List<Intent> resultIntentList;
        final boolean runDelayedIntent;
        final DelayedIntentCreator delayedIntentCreator;

        interface DelayedIntentCreator {
            Intent create();
        }

        RequestResponseResult(List<Intent> resultIntentList, DelayedIntentCreator delayedIntentCreator, boolean runDelayedIntent) {
            this.resultIntentList = resultIntentList;
            this.delayedIntentCreator = delayedIntentCreator;
            this.runDelayedIntent = runDelayedIntent;
        }

    }

    /**
     * Runs handleRequestIntent off the main thread. onPostExecute runs on the main thread, drops
     * the task from the shared set and hands the result on.
     */
    private class MakeRequest extends AsyncTask<Void, Void, RequestResponseResult> {

        private final Intent intent;

        MakeRequest(Intent intent) {
            this.intent = intent;
        }

        @Override
        protected RequestResponseResult doInBackground(Void... args) {
            return handleRequestIntent(intent);
        }

        @Override
        protected void onPostExecute(RequestResponseResult result) {
            downloadAsyncTasks.remove(this);
            handleResponseIntent(result);
        }
    }
}
