/*
 * Base download listener with empty hooks for subclasses to override, and also the holder of the
 * download's parameters, which the downloader classes fill in. handleOnFinished and handleOnFail
 * set runned, call this object's own hook, then pass the same outcome to each Callbacks in
 * callbacksByUrl. This lets several listeners attached to one download get a single result.
 */
package eu.ralravik.RalraVik_cz.net.downloader;

import android.net.Uri;

import java.util.concurrent.CopyOnWriteArraySet;

public class Callbacks {
    /**
     * Copy-on-write iteration lets listeners be added while an outcome is being handed out,
     * without a ConcurrentModificationException.
     */
    CopyOnWriteArraySet<Callbacks> callbacksByUrl = new CopyOnWriteArraySet<>();
    String downloadUrl;
    String fileName;
    String directory;
    boolean visibleInDownloadUI;

    /**
     * Set before any hooks run, so it reads true once a finish or a failure has been handled.
     */
    boolean runned;

    public void setVisibleInDownloadUI(boolean visibleInDownloadUI) {
        this.visibleInDownloadUI = visibleInDownloadUI;
    }

    public String getUrl() {
        return downloadUrl;
    }

    public void onStart(DownloadInfo info){}
    public void onFinished(Uri uri) {}
    public void onProgressChange(int progress){}
    public void onFail(){}

    void handleOnFinished(Uri uri) {
        runned = true;
        onFinished(uri);
        for(Callbacks callbacks : callbacksByUrl) {
            callbacks.onFinished(uri);
        }
    }

    void handleOnFail() {
        runned = true;
        onFail();
        for(Callbacks callbacks : callbacksByUrl) {
            callbacks.onFail();
        }
    }

    public static class DownloadInfo {
        public final long downloadId;

        public DownloadInfo(long downloadId) {
            this.downloadId = downloadId;
        }
    }
}
