/*
 * Records analytics events and crash reports for one app session, keeps them in a local reports
 * database, and posts finished sessions to a logging server. startSession must run first. It fills
 * the session metadata and inserts a session row, and addEvent and reportCrash later attach
 * entries to that row. Those entries are written by AsyncTasks on background threads, under a
 * single-permit semaphore that serialises every database access in this class. A Handler-driven
 * flush, armed in the constructor and armed again after each handled row, walks the queued
 * sessions and skips the live one. It deletes empty sessions, posts one session per pass, and
 * removes the posted row once the server answers. applyConfig writes event-group, crash and DMP
 * switches to DeviceInfoStore, and startSession reads those switches back for the next session.
 */
package com.bravotra.sdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.bravotra.sdk.networking.HttpRequest;
import com.bravotra.sdk.networking.ResponseHandler;
import com.bravotra.sdk.support.DeviceInfoStore;

public class AnalyticsLogger {
    /**
     * Shared instance, created lazily by getInstance and also assigned inside the constructor.
     */
    private static AnalyticsLogger instance = null;
    private static final Object lock = new Object();

    private Context context = null;
    /**
     * Database row id returned by insertReport for the current session; events and crashes are
     * appended to this row, and it stays -1 until startSession inserts the row.
     */
    private long sessionRowId = -1;
    /**
     * A non-null GUID marks the session as started: addEvent and reportCrash do nothing while it
     * is null, and sendQueuedLogs uses it to skip the session still being written.
     */
    private String sessionGuid = null;
    private String startTime = null;
    /**
     * Offset from UTC in whole hours, truncated by integer division in startSession.
     */
    private long utcOffset = 0;
    private String appId = null;
    private String appName = null;
    private String appVersion = null;
    private String sdkVersion = null;
    private String userAgent = null;
    private String platform = null;
    /**
     * Maps an event group name to a string that saveEvent attaches as "InvH" to every event of
     * that group; filled from the key/value pairs passed to startSession.
     */
    private JSONObject customParams = null;

    /**
     * Group names that addEvent accepts, snapshotted from DeviceInfoStore when the session starts;
     * while null, no group filtering is applied.
     */
    private Set<String> enabledAnalytics = null;
    /**
     * Crash switch snapshotted at session start; applyConfig changes only the stored setting, so
     * this field keeps its value for the running session.
     */
    private boolean crashReportEnabled = false;

    /**
     * One fair permit: the main thread, the AsyncTask threads and the flush take turns on the
     * reports database.
     */
    private static Semaphore semaphore = null;

    /**
     * Creating the instance runs the field initialisers, including new Handler(), which binds to
     * the calling thread's Looper, so the first call must come from a thread that has one.
     */
    public static AnalyticsLogger getInstance() {
        if (instance == null) {
            instance = new AnalyticsLogger();
        }

        return instance;
    }

    /**
     * Blocks until the permit is free and creates the semaphore if it is still null; returns false
     * only when interrupted, in which case the caller holds no permit.
     */
    public boolean acquireLock() {
        boolean blockAcquired = false;
        if (null == semaphore) {
            semaphore = new Semaphore(1, true);
        }

        try {
            semaphore.acquire();
            blockAcquired = true;
        } catch (InterruptedException e) {
            // interrupted while waiting - report the lock as not acquired
        }

        return blockAcquired;
    }

    /**
     * Gives the permit back if the semaphore exists and always reports true.
     */
    public boolean releaseLock() {
        if (null != semaphore) {
            semaphore.release();
        }

        return true;
    }

    // singleton - no public constructor
    private AnalyticsLogger() {
        // Field initialisers have already created handler and flushRunnable, so scheduleFlush can
        // arm the timer; the first flush runs about 4 s later and sends sessions left in the
        // database by earlier runs.
        instance = this;
        semaphore = new Semaphore(1, true);

        scheduleFlush();
    }

    /**
     * A null context is ignored. The first call with a context creates the session; each later
     * call only stores value under key in customParams. Note the order: value comes first, then
     * key. Example: startSession(ctx, "abc", "video") gives every later "video" event an InvH of
     * "abc".
     */
    public void startSession(Context ctxt, String value, String key) {
        if (null == ctxt) {
            return;
        }

        // The context is replaced on every call, including after the session has started, and all
        // later database access uses it.
        context = ctxt;
        Log.v("AdSdkAnalytics", "dbg: ### start logging session ###");

        // if already started, append custom data...
        if (sessionGuid != null) {
            if (customParams == null) {
                customParams = new JSONObject();
            }
            try {
                customParams.put(key, value);
            }
            catch (JSONException ignored) {
            }
        }

        // proceed if not started
        if (sessionGuid == null) {
            Date now = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy, HH:mm:ss.SSS");

            TimeZone tz = TimeZone.getDefault();
            // getOffset includes daylight saving at this instant; integer division drops
            // fractions, so a +5:30 zone gives 19800000 / 3600000 = 5.
            int offset = tz.getOffset(now.getTime()) / (3600000);

            String appVer = "";
            String appName = "";
            String packageName = ctxt.getPackageName();

            try {
                PackageInfo packageInfo = ctxt.getPackageManager().getPackageInfo(packageName, 0);
                appVer = packageInfo.versionName;

                //get app name
                ApplicationInfo applicationInfo = ctxt.getApplicationInfo();
                if (null != applicationInfo) {
                    int stringId = applicationInfo.labelRes;
                    // Name preference: the labelRes string resource if it is non-zero, else
                    // nonLocalizedLabel, else ApplicationInfo.name, else the empty string set
                    // above.
                    appName = stringId == 0 ?
                            (applicationInfo.nonLocalizedLabel != null ?
                                    applicationInfo.nonLocalizedLabel.toString() :
                                    (applicationInfo.name != null ? applicationInfo.name : appName)) :
                            ctxt.getString(stringId);
                }
            }
            catch (PackageManager.NameNotFoundException ignored) {
                // ignored
            }

            // A WebView is created only to read the default user-agent string; WebView
            // construction needs the UI thread, so startSession is expected to run there.
            WebView webView = new WebView(ctxt);
            WebSettings settings = webView.getSettings();
            String ua = settings.getUserAgentString();

            // From here the session counts as started, even if the database insert below does not
            // happen.
            sessionGuid = UUID.randomUUID().toString();
            startTime = dateFormat.format(now);

            utcOffset = offset;
            appId = packageName;
            this.appName = appName;
            appVersion = appVer;
            sdkVersion = "Core_3.6.4";
            userAgent = ua;
            platform = "Android";

            customParams = new JSONObject();
            try {
                // The first key/value pair lands here, because the branch above only runs once
                // sessionGuid is set.
                customParams.put(key, value);
            }
            catch (JSONException ignored) {
            }

            // Both switches are read once per session; applyConfig calls made later take effect
            // only when a new session starts.
            enabledAnalytics = DeviceInfoStore.getInstance(ctxt).getReportEventGroups(ctxt);
            crashReportEnabled = DeviceInfoStore.getInstance(ctxt).isReportCrashEvents(ctxt);

            // The insert runs under the semaphore so it cannot interleave with background writers
            // or a flush using the same database.
            this.acquireLock();

            ReportsDatabase db = new ReportsDatabase(ctxt);
            if (null != db) {
                SessionRecord session = buildSessionData(ctxt);
                session.normalize();

                db.open();

                // Every later addLog and addCrash call targets this id.
                sessionRowId = db.insertReport(session);

                db.close();
            }

            this.releaseLock();
        }
    }

    /**
     * Removes a session row after the server has answered. It is called from the HTTP callback,
     * outside sendQueuedLogs, so it takes the semaphore itself.
     */
    private void discardLog(long id) {
        this.acquireLock();

        ReportsDatabase db = new ReportsDatabase(context);
        if (null != db) {
            db.open();
            db.deleteReport(id);
            db.close();
        }

        this.releaseLock();
    }

    /**
     * Example input {"analytics":{"ads":"YES","video":"NO"},"crashReport":"yes","DMP":"NO"} adds
     * "ads" to the stored groups, removes "video", stores crash reporting as on and DMP as off.
     */
    public void applyConfig(String jsonSetting) {
        // Nothing is stored until startSession has supplied a context.
        if (null == context) {
            return; // not ready
        }

        try {
            JSONObject settings = new JSONObject(jsonSetting);

            // ### analytics configuration
            if (null != settings) {
                if (settings.has("analytics")) {
                    JSONObject analyticsSettings = settings.getJSONObject("analytics");

                    if (null != analyticsSettings) {
                        Log.v("AdSdkAnalytics", "dbg: ### analytics: " + analyticsSettings.toString());

                        Set<String> enabledAnalSets = DeviceInfoStore.getInstance(context).getReportEventGroups(context);
                        boolean bChanged = false;

                        Iterator<String> keys = analyticsSettings.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            try {
                                // getString turns non-string values into text, so any value other
                                // than a case-insensitive "YES" (for example "no", or the boolean
                                // true read as "true") switches the group off.
                                String value = analyticsSettings.getString(key);
                                if (null == value) {
                                    continue;
                                }

                                if (value.equalsIgnoreCase("YES")) {
                                    if (enabledAnalSets.contains(key)) {
                                        continue;
                                    }
                                    else {
                                        enabledAnalSets.add(key);
                                        bChanged = true;
                                    }
                                }
                                else {
                                    if (enabledAnalSets.contains(key)) {
                                        enabledAnalSets.remove(key);
                                        bChanged = true;
                                    }
                                }
                            }
                            catch (JSONException e) {
                            }
                        }

                        // The set is written back only if at least one group was added or removed.
                        if (bChanged) {
                            DeviceInfoStore.getInstance(context).setReportEventGroups(context, enabledAnalSets);
                        }
                    }
                }

                // ### crash report configuration
                if (settings.has("crashReport")) {
                    String reportCrash = settings.getString("crashReport");
                    if (null != reportCrash) {
                        Log.v("AdSdkAnalytics", "dbg: ### crashReport: " + reportCrash);

                        // Any value other than a case-insensitive "YES" turns crash reporting off.
                        boolean bCrashReport = reportCrash.equalsIgnoreCase("YES");
                        DeviceInfoStore.getInstance(context).setReportCrashEvents(context, bCrashReport);
                    }
                }

                // ### DMP configuration
                boolean bAllowDmp = true;    // default
                if (settings.has("DMP")) {
                    String allowDmp = settings.getString("DMP");
                    if (null != allowDmp) {
                        Log.v("AdSdkAnalytics", "dbg: ### DMP: " + allowDmp);
                        // Only a case-insensitive "NO" disables DMP; the result is written on
                        // every call, so a config without a "DMP" key resets it to true.
                        bAllowDmp = !allowDmp.equalsIgnoreCase("NO");
                    }
                }

                DeviceInfoStore.getInstance(context).setReportDmpEvents(context, bAllowDmp);
            }
        }
        catch (JSONException e) {
            // Malformed JSON is logged and otherwise ignored; sections processed before the
            // failure stay saved.
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * The checks run in order: session started, context set, then group enabled. A null
     * enabledAnalytics lets every group through.
     */
    public void addEvent(String eventId, String eventGroup, String callStackFrame) {
        if (null == sessionGuid) {
            Log.v("AdSdkAnalytics", "dbg: ### ERR: analytics session not initialized yet ###");
            return;    // error - session not initialized yet
        }

        if (null == context) {
            return; // not ready
        }

        if ((null != enabledAnalytics) && (!enabledAnalytics.contains(eventGroup))) {
            Log.v("AdSdkAnalytics", "dbg: ### analytics '" + eventGroup + "' is OFF ###");
            return;    // this event group is OFF
        }

        //get time
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy, HH:mm:ss.SSS");
        // The timestamp is taken on the calling thread, so it reflects when addEvent was called
        // rather than when the background task runs.
        String time = dateFormat.format(now);

        // run AsyncTask
        EventTask eventTask = new EventTask();
        if (null != eventTask) {
            eventTask.eventName = eventId;
            eventTask.group = eventGroup;
            eventTask.callSite = callStackFrame;
            eventTask.time = time;

            // From this API level plain execute() runs tasks one at a time, so the thread pool is
            // used instead; the semaphore still keeps the database writes in sequence.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // run in parallel with other tasks
                eventTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, eventId);
            } else {
                eventTask.execute(eventId);
            }
        }
    }

    public static String getCallerInfo() {
        // The frame's text has the form "Class.method(File.java:NN)" and is wrapped in " at " ...
        // " ", the layout that saveEvent splits apart.
        StackTraceElement callerFrame = Thread.currentThread().getStackTrace()[3];
        return " at " + callerFrame + " ";
    }

    /**
     * Follows the same pattern as addEvent, but is gated by the crash switch captured at session
     * start instead of the event groups.
     */
    public void reportCrash(JSONObject crashException) {
        if (null == sessionGuid) {
            Log.v("AdSdkAnalytics", "dbg: ### ERR: analytics session not initialized yet ###");
            return;    // error - session not initialized yet
        }

        if (null == context) {
            return; // not ready
        }

        if (!crashReportEnabled) {
            Log.v("AdSdkAnalytics", "dbg: ### analytics 'report crash' is OFF ###");
            return;    // report crash is OFF
        }

        //get time
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy, HH:mm:ss.SSS");
        String time = dateFormat.format(now);

        // run AsyncTask
        CrashReportTask crashTask = new CrashReportTask();
        if (null != crashTask) {
            crashTask.crashData = crashException;
            crashTask.time = time;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // run in parallel with other tasks
                crashTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, crashException);
            } else {
                crashTask.execute(crashException);
            }
        }
    }

    /**
     * Copies the metadata fields set in startSession into a record that can be inserted as a
     * session row.
     */
    private SessionRecord buildSessionData(Context ctxt) {
        SessionRecord data = new SessionRecord();
        data.guid = sessionGuid;
        data.startTime = startTime;
        data.utcOffset = utcOffset;
        data.appId = appId;
        data.appName = appName;
        data.appVersion = appVersion;
        data.sdkVersion = sdkVersion;
        data.userAgent = userAgent;
        data.platform = platform;

        return data;
    }

    /**
     * Bound to the Looper of the thread that created the singleton; flushRunnable and every flush
     * run there.
     */
    private Handler handler = new Handler();
    /**
     * A non-zero value means a flush is pending; scheduleFlush only arms the timer when it is
     * zero, so repeated calls do not stack posts.
     */
    private long flushScheduledTime = 0;
    private long lastSendTime = 0;
    private Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            // check if pending
            if (AnalyticsLogger.this.flushScheduledTime != 0) {
                // The flag is cleared before sending so that sendQueuedLogs can arm the next flush
                // through scheduleFlush.
                AnalyticsLogger.this.handler.removeCallbacks(flushRunnable);
                AnalyticsLogger.this.flushScheduledTime = 0;

                sendQueuedLogs();
            }
        }
    };

    /**
     * Handles at most one row per pass. With rows A (old, empty), B (old, with logs) and C
     * (current session), pass 1 deletes A, pass 2 posts B, and later passes find only C. When no
     * other session remains, no flush is rearmed. A posted row is deleted only by the response
     * callback, so later passes pick it up again until then.
     */
    private void sendQueuedLogs() {
        Log.v("AdSdkAnalytics", "dbg: ### send queued data to server... ###");

        this.acquireLock();

        ReportsDatabase db = new ReportsDatabase(context);
        if (null != db) {
            db.open();

            // retrieve queued data
            Cursor c = db.getReports();
            if (null != c) {
                int count = c.getCount();
                if ((count > 0) && c.moveToFirst()) {
                    boolean bSent = false;
                    do {
                        SessionRecord session = readSessionRecord(c);

                        // While no session has started, every row is eligible; otherwise the row
                        // of the live session is passed over.
                        if ((null != session) && ((null == this.sessionGuid) || !session.guid.equalsIgnoreCase(this.sessionGuid))) {
                            // skip current unfinished session
                            bSent = true;

                            // A session whose log and crash columns both read "[]" has nothing to
                            // send and is deleted directly.
                            if (session.logs.equalsIgnoreCase("[]") && session.crashes.equalsIgnoreCase("[]")) {
                                // empty logs are discarded without sending
                                Log.v("AdSdkAnalytics", "dbg: ###");
                                Log.v("AdSdkAnalytics", "dbg: ### Log was empty, so not sent to server... ###");
                                Log.v("AdSdkAnalytics", "dbg: ###");

                                db.deleteReport(session.id);

                                // In a do-while, continue jumps to the loop condition; bSent is
                                // already true, so the pass ends after this deletion.
                                continue;
                            }

                            // Log and Crash go out as the stored JSON-array strings, not as nested
                            // arrays; UTC is the whole-hour offset.
                            JSONObject jsonData = new JSONObject();
                            try {
                                jsonData.put("AppVer", session.appVersion);
                                jsonData.put("UA", session.userAgent);
                                jsonData.put("UTC", session.utcOffset);
                                jsonData.put("SdkVersion", session.sdkVersion);
                                jsonData.put("AppID", session.appId);
                                jsonData.put("AppName", session.appName);
                                jsonData.put("GUID", session.guid);
                                jsonData.put("Platform", session.platform);
                                jsonData.put("Log", session.logs);
                                jsonData.put("Crash", session.crashes);

                                Log.v("AdSdkAnalytics", "dbg: ###");
                                Log.v("AdSdkAnalytics", "dbg: ### Send: " + jsonData.toString());

                                // send data to the server
                                final SessionRecord localSession = session;
                                HttpRequest request = new HttpRequest("https://logs.adsdk.example");
                                request.setHeader("Content-Length", String.valueOf(jsonData.toString().length()));
                                request.setHeader("Content-Type", "application/json");
                                request.setBody(jsonData);
                                // Any server response, whatever its status code, deletes the row;
                                // a failure keeps it for a later pass.
                                request.post(new ResponseHandler() {
                                    @Override
                                    public void onResponse(int statusCode, Object data, Map<String, List<String>> headers) {
                                        Log.v("AdSdkAnalytics", "dbg: ### Log sent to server... " + statusCode);
                                        Log.v("AdSdkAnalytics", "dbg: ###");

                                        AnalyticsLogger.this.discardLog(localSession.id);
                                    }

                                    @Override
                                    public void onFailure(Exception exception) {
                                        Log.v("AdSdkAnalytics", "dbg: ### Error sending log to server: " + exception.getMessage());
                                        Log.v("AdSdkAnalytics", "dbg: ###");
                                    }
                                });
                            }
                            catch (JSONException e) {
                                // The cursor is closed and nulled on error; bSent is already true,
                                // so the loop condition short-circuits before calling moveToNext
                                // on the null cursor, and the null check below skips a second
                                // close.
                                c.close();
                                c = null;
                            }
                            catch (Exception e) {
                                c.close();
                                c = null;
                            }
                        }
                    } while (!bSent && c.moveToNext());

                    // The timer is only rearmed after a row was handled, so the remaining rows are
                    // drained one pass at a time.
                    if (bSent) {
                        scheduleFlush();
                    }
                }

                if (null != c) {
                    c.close();
                }
            }

            db.close();
        }

        this.releaseLock();
    }

    /**
     * Maps one reports-table row, the session columns plus its log and crash arrays, into a
     * SessionRecord.
     */
    private SessionRecord readSessionRecord(Cursor c) {
        SessionRecord session = new SessionRecord();

        session.guid = c.getString(c.getColumnIndex("report_session_GUID"));
        session.startTime = c.getString(c.getColumnIndex("report_session_START_TIME"));
        session.utcOffset = c.getLong(c.getColumnIndex("report_session_UTC"));
        session.appId = c.getString(c.getColumnIndex("report_session_APP_ID"));
        session.appName = c.getString(c.getColumnIndex("report_session_APP_NAME"));
        session.appVersion = c.getString(c.getColumnIndex("report_session_APP_VER"));
        session.sdkVersion = c.getString(c.getColumnIndex("report_session_SDK_VER"));
        session.userAgent = c.getString(c.getColumnIndex("report_session_UA"));
        session.platform = c.getString(c.getColumnIndex("report_session_PLATFORM"));

        session.logs = c.getString(c.getColumnIndex("logs_array"));
        session.crashes = c.getString(c.getColumnIndex("crashes_array"));
        // The row id is what deleteReport and discardLog later use to remove this session.
        session.id = c.getLong(c.getColumnIndex("_id"));

        session.normalize();

        return session;
    }

    /**
     * flushScheduledTime holds the time the timer was armed, but only its zero or non-zero state
     * is checked; the flush runs 4000 ms after arming.
     */
    private void scheduleFlush() {
        // flush timer
        if (flushScheduledTime == 0) {
            flushScheduledTime = System.currentTimeMillis();

            handler.removeCallbacks(flushRunnable);
            handler.postDelayed(flushRunnable, 4000);
        }
    }

    /**
     * addEvent fills the public fields before starting the task; doInBackground ignores its
     * argument and reads these fields.
     */
    private class EventTask extends AsyncTask<String, Void, JSONObject> {
        public String eventName;
        public String group;
        public String callSite;
        public String time;

        protected JSONObject doInBackground(String... tasks) {
            // save event
            return saveEvent(tasks);
        }

        /**
         * Example: " at com.x.Foo.bar(Foo.java:42) " gives module "com.x.Foo.bar", file "Foo.java"
         * and line "42". Text without a colon, such as "(Native Method)", gives file null and line
         * "Native Method". Without parentheses all three stay null, and putting null leaves those
         * keys out of the JSON.
         */
        protected JSONObject saveEvent(String... params) {
            String file = null;
            String module = null;
            String line = null;

            int openParenthesis = callSite.indexOf("(");
            int closeParenthesis = callSite.indexOf(")");

            // parse call site data if needed
            if ((openParenthesis != -1) && (closeParenthesis != -1) && (closeParenthesis > openParenthesis)) {
                // module (skip " at ")
                if (callSite.startsWith(" at ")) {
                    module = callSite.substring(4, openParenthesis);
                } else {
                    module = callSite.substring(0, openParenthesis);
                }

                // file and line
                String fileNameAndLine = callSite.substring(openParenthesis + 1, closeParenthesis);
                int splitPos = fileNameAndLine.indexOf(":");
                if (splitPos != -1) {
                    file = fileNameAndLine.substring(0, splitPos);

                    // line number
                    line = fileNameAndLine.substring(splitPos + 1);
                } else {
                    line = fileNameAndLine;
                }
            }

            // build object to post
            JSONObject result = null;

            try {
                // build object with the raw data
                result = new JSONObject();

                result.put("Time", time);
                result.put("File", file);
                result.put("Module", module);
                result.put("Line", line);

                result.put("Event", eventName);
                result.put("group", group);

                // add custom data
                if (null != customParams) {
                    try {
                        // A group without a custom parameter throws JSONException here, which is
                        // caught, so the event is saved without an InvH field.
                        String invH = customParams.getString(group);
                        if (null != invH) {
                            result.put("InvH", invH);
                        }
                    }
                    catch (JSONException ignored) {
                    }
                }

                // The write runs under the semaphore and attaches the event to the current
                // session's row.
                AnalyticsLogger.this.acquireLock();

                // add to the database
                Log.v("AdSdkAnalytics", "dbg: ### addEvent: " + result.toString());
                ReportsDatabase db = new ReportsDatabase(context);
                if (null != db) {
                    db.open();
                    db.addLog(sessionRowId, result);
                    db.close();
                }

                AnalyticsLogger.this.releaseLock();
            }
            catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
                result = null;
            }

            return result;
        }

        /**
         * Runs on the UI thread after the save and passes the saved object, or null if building it
         * failed.
         */
        protected void onPostExecute(JSONObject dataObject) {
            onEventSaved(dataObject);
        }

        /**
         * Empty hook that a subclass can override to react to a saved event.
         */
        protected void onEventSaved(JSONObject dataObject) {

        }
    }

    /**
     * Expects crashData to hold "cause", "error_message" and a "stack" array; if any is missing, a
     * JSONException is logged, nothing is stored, and null is returned.
     */
    private class CrashReportTask extends AsyncTask<JSONObject, Void, JSONObject> {
        public JSONObject crashData;
        public String time;

        protected JSONObject doInBackground(JSONObject... tasks) {
            // save crash
            return storeCrash(tasks);
        }

        protected JSONObject storeCrash(JSONObject... params) {
            // build object to post
            JSONObject dataObject = null;

            try {
                // parse raw crash data
                String cause = crashData.getString("cause");
                String errorMessage = crashData.getString("error_message");
                JSONArray stack = crashData.getJSONArray("stack");

                // build object with the raw data
                dataObject = new JSONObject();

                dataObject.put("Time", time);
                dataObject.put("Reason", cause);
                // The stack array is stored as its JSON text rather than as a nested array.
                dataObject.put("Stack", stack.toString());

                AnalyticsLogger.this.acquireLock();

                // saves the crash report
                ReportsDatabase db = new ReportsDatabase(context);
                if (null != db) {
                    db.open();
                    try {
                        // addCrash failures are caught so that the database is still closed and
                        // the semaphore released.
                        db.addCrash(sessionRowId, dataObject);
                    }
                    catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    db.close();
                }

                AnalyticsLogger.this.releaseLock();
            }
            catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
                dataObject = null;
            }

            return dataObject;
        }

        /**
         * Runs on the UI thread with the stored object, or null when parsing failed.
         */
        protected void onPostExecute(JSONObject dataObject) {
            onStored(dataObject);
        }

        /**
         * Empty hook that a subclass can override to react to a stored crash report.
         */
        protected void onStored(JSONObject dataObject) {

        }
    }
}
