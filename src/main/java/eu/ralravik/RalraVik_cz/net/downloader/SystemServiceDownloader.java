/*
 * Starts file downloads through the Android DownloadManager and passes their start, progress,
 * finish and failure to Callbacks objects. A single lazily created instance registers a receiver
 * for download-complete broadcasts. Each broadcast runs DownloadedFileTask, which copies the
 * finished file into the app's files directory and then removes the system entry. Two maps hold
 * the shared state: callbackQueue finds callbacks by download id, and callbacksByUrl lets a second
 * request for the same URL join a pending one. Finish and fail take a download's callbacks out of
 * both maps, so each download id reports an end at most once.
 */
package eu.ralravik.RalraVik_cz.net.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.dependency.HandlerWrapper;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.downloader.DownloadProgressChecker;
import eu.ralravik.javalib.net.downloader.DownloadProgressCheckerImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SystemServiceDownloader implements Downloader {

    /**
     * Set lazily by getDownloadManager; it is read directly only after that method has run.
     */
    DownloadManager downloadManager;
    /**
     * Created once by getReceiver and registered in getInstance.
     */
    BroadcastReceiver reciever;
    /**
     * Set on the first getInstance call.
     */
    static SystemServiceDownloader instance;
    // long downloadRefrenceId, Calbacks callbacks
    HashMap<Long, Callbacks> callbackQueue = new HashMap<>();
    /**
     * Holds one Callbacks per URL; its runned flag decides whether a later request for the same
     * URL joins it or replaces it.
     */
    ConcurrentHashMap<String, Callbacks> callbacksByUrl = new ConcurrentHashMap<>();

    /**
     * Private, so instances come only from getInstance, which also registers the completion
     * receiver.
     */
    private SystemServiceDownloader() {
    }

    @Override
    public void startDownload(String url, String fileName, String dir, Callbacks callbacks, boolean checkProgress) {
        // A new download is enqueued only when addCallbacksByUrl did not attach the callbacks to a
        // pending entry for the same URL.
        if (!addCallbacksByUrl(url, callbacks)) {
            download(url, fileName, dir, callbacks, checkProgress);
        }
    }

    /**
     * Returns true only when an entry for the URL exists and its runned flag is false; the new
     * callbacks then go into that entry's list, and the caller must not enqueue again. In every
     * other case the new callbacks become the URL's entry, overwriting one that has already run,
     * and false is returned.
     */
    private boolean addCallbacksByUrl(String downloadUrl, Callbacks callbacks) {
        if (callbacksByUrl.containsKey(downloadUrl)) {
            if (!callbacksByUrl.get(downloadUrl).runned) {         // odchyceni "pred" (jeste neprobehlo download / parametrizace request)
                callbacksByUrl.get(downloadUrl).callbacksByUrl.add(callbacks);
                return true;
            } else {                                               // odchyceni "po" (download probehl)
                callbacksByUrl.put(downloadUrl, callbacks);
            }
        } else {                                                  // normal download
            callbacksByUrl.put(downloadUrl, callbacks);
        }
        return false;
    }

    /**
     * DownloadedFileTask later reads directory and fileName from these callbacks to build the
     * target path, and it fails the download if either is null.
     */
    private void prepareCallbacks(String downloadUrl, String fileName, String dir, Callbacks callbacks) {
        callbacks.downloadUrl = downloadUrl;
        callbacks.directory = dir;
        callbacks.fileName = FileUtils.getFileName(fileName);
    }

    /**
     * The callbacks are keyed by the id DownloadManager returns before onStart is called, so any
     * progress or completion event for that id finds them.
     */
    void download(String url, String fileName, String dir, Callbacks callbacks, boolean checkProgress) {
        prepareCallbacks(url, fileName, dir, callbacks);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        if (!callbacks.visibleInDownloadUI) {
            request.setVisibleInDownloadsUi(false);
        }
        // A failure to hide the notification is swallowed, so the download still proceeds.
        try {
            if (!callbacks.visibleInDownloadUI) {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            }
        } catch (Exception e) {}

        // This call also initialises the downloadManager field that startDownloadProgressChecker
        // passes on.
        long downloadId = getDownloadManager().enqueue(request);
        callbackQueue.put(downloadId, callbacks);
        callbacks.onStart(new Callbacks.DownloadInfo(downloadId));

        if (checkProgress) {
            startDownloadProgressChecker(downloadId);
        }
    }

    /**
     * Attaches callbacks to a download that DownloadManager lists as running. It returns false if
     * the query gives no cursor or no running row for the id. The URL comes from the row's
     * COLUMN_URI, so the callbacks are keyed the same way as in download.
     */
    @Override
    public boolean addCallbackToActiveDownloadIfExists(long downloadId, String fileName, String dir, Callbacks callbacks, boolean checkProgress) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        query.setFilterByStatus(DownloadManager.STATUS_RUNNING);

        Cursor c = getDownloadManager().query(query);
        if (c != null) {
            if (c.moveToFirst()) {
                String downloadUrl = c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI));
                prepareCallbacks(downloadUrl, fileName, dir, callbacks);
                callbackQueue.put(downloadId, callbacks);
                // The result is ignored, so the callbacks stay stored under the id whether or not
                // they also joined a pending URL entry.
                addCallbacksByUrl(callbacks.downloadUrl, callbacks);
                if (checkProgress) {
                    startDownloadProgressChecker(downloadId);
                }
                // Each path that gets a cursor closes it before returning.
                c.close();
                return true;
            }
            c.close();
            return false;
        } else {
            return false;
        }
    }

    /**
     * Removes the download only when DownloadManager lists it as paused, then fires the fail
     * callbacks and returns true. A download in any other state is left alone, and the method
     * returns false.
     */
    @Override
    public boolean removeIfPaused(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        query.setFilterByStatus(DownloadManager.STATUS_PAUSED);

        Cursor c = getDownloadManager().query(query);
        if (c != null) {
            if (c.moveToFirst()) {
                c.close();
                getDownloadManager().remove(downloadId);
                runFailCallback(downloadId);
                return true;
            }
            c.close();
            return false;
        } else {
            return false;
        }
    }

    /**
     * Polls the download through DownloadManagerProgressProvider on the main looper and forwards
     * each progress value to the callbacks for this id. After the id leaves callbackQueue, the
     * values are dropped.
     */
    private void startDownloadProgressChecker(final long downloadId) {
        new DownloadProgressCheckerImpl(
                new HandlerWrapper(Looper.getMainLooper()),
                new DownloadManagerProgressProvider(downloadManager, downloadId),
                new DownloadProgressChecker.ProgressChangeListener() {
            @Override
            public void onProgressChange(int progress) {
                runProgressChangeCallback(downloadId, progress);
            }
        }, 1000).start();
    }

    DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) App.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        }
        return downloadManager;
    }

    /**
     * Does nothing for an unknown id. Otherwise it drops the URL entry first, so a new
     * startDownload for that URL enqueues afresh, then calls the finish handler and removes the
     * id.
     */
    void runFinishCallback(Uri uri, long downloadId) {
        if (callbackQueue.containsKey(downloadId)) {
            Callbacks c = callbackQueue.get(downloadId);
            callbacksByUrl.remove(c.downloadUrl);
            c.handleOnFinished(uri);
            callbackQueue.remove(downloadId);
        }
    }

    /**
     * Uses the same order as runFinishCallback; a second call for the same id finds no entry and
     * does nothing.
     */
    void runFailCallback(long downloadId) {
        if (callbackQueue.containsKey(downloadId)) {
            Callbacks c = callbackQueue.get(downloadId);
            callbacksByUrl.remove(c.downloadUrl);
            c.handleOnFail();
            callbackQueue.remove(downloadId);
        }
    }

    /**
     * Progress leaves both maps unchanged.
     */
    void runProgressChangeCallback(long downloadId, int progress) {
        if (callbackQueue.containsKey(downloadId)) {
            Callbacks c = callbackQueue.get(downloadId);
            c.onProgressChange(progress);
        }
    }

    /**
     * Only ACTION_DOWNLOAD_COMPLETE intents start work, and the file handling runs in
     * DownloadedFileTask off the main thread.
     */
    BroadcastReceiver getReceiver() {
        if (reciever == null) {
            reciever = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                        new DownloadedFileTask(intent).execute();
                    }
                }
            };
        }
        return reciever;
    }

    /**
     * doInBackground runs on an AsyncTask worker thread, so the finish and fail callbacks it
     * triggers are called on that thread.
     */
    class DownloadedFileTask extends AsyncTask<Void,Void,Object> {

        private Intent intent;

        public DownloadedFileTask(Intent intent) {
            this.intent = intent;
        }

        @Override
        protected Uri doInBackground(Void... params) {
            // A missing extra gives 0, which matches no stored callbacks unless some were stored
            // under 0, so the fail calls below then do nothing.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = getDownloadManager().query(query);
            if (c == null) {
                runFailCallback(downloadId);
            } else {
                // An id with no row or no stored callbacks ends in runFailCallback, which does
                // nothing when the id is unknown.
                if (c.moveToFirst() && callbackQueue.get(downloadId) != null) {
                    final int downloadStatus = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    final int downloadStatusReason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                    if (DownloadManager.STATUS_SUCCESSFUL == downloadStatus) {
                        if (callbackQueue.get(downloadId).fileName == null || callbackQueue.get(downloadId).directory == null) {
                            Kocka.logToCrashlytics(eu.ralravik.javalib.log.Level.WARNING, new LogCallback() {
                                @Override
                                public void onEnabled(LogManager logManager) {
                                    logManager.log("DownloadManager fail! Missing fileName or directory");
                                }
                            });
                            runFailCallback(downloadId);
                        } else {
                            // Example: a files root of /data/files and directory img give
                            // /data/files/img; mkdirs creates any missing parents, and its result
                            // is not checked.
                            File dir = new File(FileUtils.getFilesRootDirectory() + "/" + callbackQueue.get(downloadId).directory);
                            dir.mkdirs();
                            File file = new File(dir, callbackQueue.get(downloadId).fileName);

                            Uri uri = null;
                            try {
                                // The row's id equals downloadId because the query filtered on it.
                                ParcelFileDescriptor pfd = getDownloadManager().openDownloadedFile(c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID)));

                                // uri is set only when copyFile reports success; otherwise the
                                // download ends as failed below.
                                if (FileUtils.copyFile(file, pfd)) {
                                    uri = Uri.fromFile(file);
                                }
                                pfd.close();
                                // Removing the entry also deletes DownloadManager's own copy of
                                // the file, and this happens whether or not copyFile succeeded.
                                getDownloadManager().remove(downloadId);
                            } catch (FileNotFoundException e) {
                                ThrowableExtension.printStackTrace(e);
                                // The later uri == null check calls runFailCallback again, but the
                                // entry is already gone, so nothing fires twice.
                                runFailCallback(downloadId);
                            } catch (IOException e) {
                                // An IOException is only logged; the outcome below still depends
                                // on whether uri was set before the exception was thrown.
                                Logger.getLogger(FileDownloader.class.getName()).log(Level.SEVERE, null, e);
                            }
                            if (uri == null) {
                                runFailCallback(downloadId);
                            } else {
                                runFinishCallback(uri, downloadId);
                            }
                        }

                    } else {
                        // Any status other than successful is logged with its status and reason,
                        // then reported as a failure.
                        Kocka.logToCrashlytics(eu.ralravik.javalib.log.Level.WARNING, new LogCallback() {
                            @Override
                            public void onEnabled(LogManager logManager) {
                                logManager.log("DownloadManager fail! status: " + downloadStatus + " reason: " + downloadStatusReason);
                            }
                        });
                        runFailCallback(downloadId);
                    }
                } else {
                    runFailCallback(downloadId);
                }
                c.close();
            }
            return null;
        }
    }

    /**
     * The first call creates the instance and registers its receiver on the application context
     * for completion broadcasts; later calls return the same instance.
     */
    public static SystemServiceDownloader getInstance() {
        if (instance == null) {
            instance = new SystemServiceDownloader();
            App.getContext().registerReceiver(instance.getReceiver(),
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        }
        return instance;
    }
}
