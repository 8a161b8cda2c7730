/*
 * Sends account requests to the LSID server through DownloadService and routes each answer back to
 * the caller that made it. make adds the namespace and platform fields and passes the request to
 * requestUrl. requestUrl stores a Result under a random id, puts that id in the intent's custom
 * bundle and starts the service. The local broadcast receiver registered in the constructor reads
 * the id back, parses the body and runs the callback once the load controller is ready. Requests
 * whose Type is marked important also stay in a persisted list until a successful answer arrives,
 * and resendImportantRequests replays the stale ones.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.Gson;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory;
import eu.ralravik.RalraVik_cz.entryPoint.Feature;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.DownloadService;
import eu.ralravik.RalraVik_cz.service.ServiceStarter;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.RalraVik_cz.utils.JsonHelper;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.entryPoint.LoadController;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.push.OnJobFinishedCallback;
import eu.ralravik.javalib.utils.time.TimeUtils;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class Net {

    /**
     * Namespace read from config; ResetPasswordModel also reads it for its query string.
     */
    static final String APP_NAMESPACE = Config.get(Keys.LSID_NAMESPACE);
    private static final String IMPORTANT_REQUESTS_KEY = "IMPORTANT_REQUESTS_KEY_APPVERSION_130";
    private static final String REQUEST_ID = "REQUEST_ID";
    private static final LoadController loadController =  EntryPointManagerFactory.getEntryPointManager().getLoadController();
    private static final String LSID_SERVER_URL = Config.get(Keys.LSID_SERVER_DOMAIN) + "/";
    /**
     * Maps each pending request id to its Result; it is static, so every Net instance shares it,
     * and entries leave it when their response broadcast arrives.
     */
    private static Map<String, Result> requests = new ConcurrentHashMap<>();
    private static final DataStorage dataStorage = new DataStorage("LSID_NET_STORAGE", App.getContext());
    /**
     * Copy-on-write, so resendImportantRequests can remove entries while iterating without a
     * ConcurrentModificationException.
     */
    private static final CopyOnWriteArrayList<ImportantRequest> importantRequests = new CopyOnWriteArrayList<>();
    private JobPlanner jobPlanner = JobPlanner.getInstance(App.getContext());

    static {
        // Restores the list written by saveImportantRequests. Gson reads each element as a
        // LinkedTreeMap and every JSON number as a Double, hence the Double cast before intValue
        // for time. When fromJson returns null, the list starts empty.
        String importantRequestsJSON = dataStorage.getString(IMPORTANT_REQUESTS_KEY, "");
        List<LinkedTreeMap> jsonRequests = new Gson().fromJson(importantRequestsJSON, ArrayList.class);
        if (jsonRequests != null) {
            for (LinkedTreeMap jsonRequest : jsonRequests) {
                ImportantRequest importantRequest = new ImportantRequest(
                        (String) jsonRequest.get("url"),
                        (LinkedTreeMap<String, String>) jsonRequest.get("data"),
                        ((Double)jsonRequest.get("time")).intValue());
                importantRequests.add(importantRequest);
            }
        }
    }

    private final ServiceStarter serviceStarter = new ServiceStarter();
    private Random random = new Random();

    public Net() {
        // The action string is fixed, so every Net instance receives every response broadcast; the
        // shared requests map decides which Result gets answered.
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(responseHandler, new IntentFilter(getRequestIdent()));
    }

    private String getRequestIdent() {
        return "REQUEST_LSID_NET";
    }

    public void make(Request request) {
        // The URL is the server domain, a slash and the type's path, for example domain +
        // "/v2/login/".
        String url = LSID_SERVER_URL + request.type.getUrlPart();
        // These are put after the caller's own fields, so they overwrite any namespace or platform
        // key the caller set.
        request.requestData.put("namespace", APP_NAMESPACE);
        request.requestData.put("platform", "Android");

        requestUrl(request, url, request.requestData, request.type.importantRequest);
    }

    private void requestUrl(Request request, String url, LinkedTreeMap<String, String> data, boolean importantRequest) {
        // The id is a random int written as decimal text. It goes out in the intent bundle and
        // comes back in the broadcast, so the receiver can find this Result.
        String requestId = ""+random.nextInt();

        Result result = new Result(request);
        requests.put(requestId, result);

        // add unique id to identify request
        Bundle dataBundle = new Bundle();
        dataBundle.putString(REQUEST_ID, requestId);


        // Important requests are persisted before the service starts, so they outlive the process
        // if no answer arrives.
        if (importantRequest) {
            result.importantRequest = new ImportantRequest(url, data);
            importantRequests.add(result.importantRequest);
            saveImportantRequests();
        }

        // start service
        Intent intent = new Intent(App.getContext(), DownloadService.class);
        // Matches the action the receiver in the constructor is registered for.
        intent.putExtra("RECEIVER_FILTER", getRequestIdent());
        intent.putExtra("URL", url);
        intent.putExtra("SKIP_SIGN_CHECK", true);
        intent.putExtra("INTENT_CUSTOM_DATA_BUNDLE_KEY", dataBundle);
        intent.putExtra("USE_POST", true);
        // The request's field map is sent as the POST body.
        intent.putExtra("POST_DATA", data);
        serviceStarter.startService(App.getContext(), intent);
    }

    private void saveImportantRequests() {
        dataStorage.putString(IMPORTANT_REQUESTS_KEY, new Gson().toJson(importantRequests));
    }

    /**
     * Resends important entries older than 60 seconds. For example, an entry stamped 1000 is
     * resent at 1061 (age 61), but at 1060 it waits. Each entry is removed and sent again as
     * important, so requestUrl adds a fresh entry stamped with the current time and saves the
     * list. The monitor counts these sends and calls the callback when all have answered; if none
     * was sent, it fires at once.
     */
    void resendImportantRequests(final OnJobFinishedCallback callback) {
        final RequestsMonitor monitor = new RequestsMonitor();
        for (ImportantRequest ir : importantRequests) {
            if (getTs() - ir.time > 60) { // 60 sec old important request
                importantRequests.remove(ir);
                requestUrl(monitor.make(), ir.url, ir.data, true);
            }
        }
        monitor.onFinished(callback);
    }

    private static int getTs() {
        // Whole seconds since the epoch, the same unit as ImportantRequest.time.
        return TimeUtils.getSecondsFromMillis(System.currentTimeMillis());
    }

    // receiver where response is handled and parsed
    private final BroadcastReceiver responseHandler = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            JSONObject response = null;

            Bundle data = intent.getExtras();
            if (data != null) {

                // get data from result
                List<String> result = DownloadService.getResultFromMemory(intent);
                // The body arrives as a list of chunks, which are joined into one string.
                String stringResult = result != null ? TextUtils.join("", result) : null;




                int resultCode = data.getInt("RESULT_CODE");

                // find request and runCallback
                Bundle requestData = data.getBundle("INTENT_CUSTOM_DATA_BUNDLE_KEY");
                String requestId = requestData.getString(REQUEST_ID);
                // Removing the entry means a Result is answered once; an unknown id gives null and
                // no callback runs.
                Result requestResult = requests.remove(requestId);

                // Only a successful code with a body clears the important entry, and it is cleared
                // even if parsing then fails.
                if (resultCode == Activity.RESULT_OK && stringResult != null) {
                    if (requestResult != null && requestResult.importantRequest != null) {
                        importantRequests.remove(requestResult.importantRequest);
                        saveImportantRequests();
                    }
                    stringResult = stringResult.trim();
                    try {
                        // On a parse error, response stays null, so the Result reports
                        // NETWORK_ERROR.
                        response = JsonHelper.fromJSON(stringResult);
                    } catch (JSONException e) {
                        // log catch exception, but do not stop
                        Kocka.logToCrashlytics(eu.ralravik.javalib.log.Level.ERROR, new LogCallback() {
                            @Override
                            public void onEnabled(LogManager manager) {
                                manager.logException("Can't parse LSID json response", e);
                            }
                        });
                    }
                } else {
                    // A failed code while important requests are pending schedules a retry job.
                    if (resultCode != Activity.RESULT_OK && !importantRequests.isEmpty()) {
                        jobPlanner.planRetryImportantRequestsJob();
                    }
                }

                // The callback runs even when response is null, so the caller learns of the
                // failure.
                if (requestResult != null) {
                    requestResult.setRequestResult(response);
                    requestResult.runCallback();
                }
            }
        }
    };

    /**
     * Carries the type, the callback and the fields that become the POST data.
     */
    public static final class Request {
        private Type type;
        private Callback callback;
        private LinkedTreeMap<String, String> requestData;

        public Request(Type type, Callback callback) {
            this.type = type;
            this.callback = callback;
            this.requestData = new LinkedTreeMap<String, String>();
        }

        Callback getCallback() {
            return callback;
        }

        public void put(String key, String value) {
            requestData.put(key, value);
        }

        public String get(String key) {
            return requestData.get(key);
        }
    }

    public static final class Result {
        private boolean requestFailed;
        private ResponseStatus responseStatus;
        private JSONObject responseObj;
        ImportantRequest importantRequest;
        private Request request;

        private Result(Request request) {
            this.request = request;
        }

        /**
         * The response is read in this order. Null gives a failed NETWORK_ERROR. {"err2":x} takes
         * its status from x and is failed unless that status is REQUIRE_TERMS_AGREE; it returns
         * early, so "r" is never read. {"err":x} is failed with status x. Otherwise the status
         * comes from "r".
         */
        private void setRequestResult(JSONObject response) {
            this.responseObj = response;
            if (responseObj == null) {
                requestFailed = true;
                responseStatus = ResponseStatus.NETWORK_ERROR;
            } else if (responseObj.has("err2")) {
                responseStatus = ResponseStatus.getByIdent(responseObj.optString("err2"));
                requestFailed = responseStatus != ResponseStatus.REQUIRE_TERMS_AGREE;
                return;
            } else if (responseObj.has("err")) {
                requestFailed = true;
                responseStatus = ResponseStatus.getByIdent(responseObj.optString("err"));
            }
            if (!requestFailed) {
                responseStatus = ResponseStatus.getByIdent(response.optString("r"));
            }
        }

        boolean isRequestFailed() {
            return requestFailed;
        }

        JSONObject getResponseObj() {
            return responseObj;
        }

        ResponseStatus getResponseStatus() {
            return responseStatus;
        }

        public Request getRequest() {
            return request;
        }

        /**
         * Waits for the three features before calling back: onReady gives onResult and onError
         * gives onError. The callback is set to null after the first call, so it runs at most
         * once.
         */
        private void runCallback() {
            loadController.waitFor(new Listener() {
                @Override
                public void onReady() {
                    if (request != null && request.callback != null) {
                        request.callback.onResult(Result.this);
                        request.callback = null;
                    }
                }

                @Override
                public void onError(boolean b) {
                    if (request != null && request.callback != null) {
                        request.callback.onError(Result.this);
                        request.callback = null;
                    }
                }
            }, Feature.MY_GAMES.make(), Feature.MY_TEAMS.make(), Feature.TIME_SYNC.make());
        }
    }

    /**
     * Gson writes the field names url, time and data, and the static block reads them by those
     * names.
     */
    private static class ImportantRequest {
        String url;
        int time;
        LinkedTreeMap<String, String> data;

        ImportantRequest(String url, LinkedTreeMap<String, String> data) {
            // Stamps the entry with the current second.
            this(url, data,Net.getTs());
        }

        ImportantRequest(String url, LinkedTreeMap<String, String> data, int time) {
            this.url = url;
            this.time = time;
            this.data = data;
        }
    }

    public interface Callback {
        void onResult(Result result);

        void onError(Result result);
    }

    /**
     * Each type has an ident, a server path and an importance flag; of these types, only
     * DATA_UPDATE is important.
     */
    public enum Type implements IdentAble<String> {
        LOGIN("LSID_REQUEST_LOGIN", "v2/login/", false),
        LOGIN_USING_SOCIAL_NETWORK("LOGIN_USING_SOCIAL_NETWORK", "v2/loginusingprovider/", false),
        LOGOUT("LSID_REQUEST_LOGOUT", "v2/logout/", false),
        REGISTRATION("LSID_REQUEST_REGISTRATION", "v2/registration-mobile/", false),
        DATA_RELOAD("LSID_REQUEST_DATA_RELOAD", "v2/getdata/", false),
        DATA_UPDATE("LSID_REQUEST_DATA_UPDATE", "v2/storemergeddata/", true),
        ACCEPT_TERMS("LSID_REQUEST_ACCEPT_TERMS", "v2/termsagree/", false),
        DELETE_ACCOUNT("LSID_REQUEST_DELETE_ACCOUNT", "v2/deleteaccount/", false),
        ;

        protected String ident;
        protected String urlPart;
        private boolean importantRequest;
        private static ParsedKeyByIdent<String, Type> keysByIdent = new ParsedKeyByIdent<>(values(), null);

        Type(String ident, String urlPart, boolean importantRequest) {
            this.ident = ident;
            this.urlPart = urlPart;
            this.importantRequest = importantRequest;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public String getUrlPart() {
            return urlPart;
        }

        public static Type getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
