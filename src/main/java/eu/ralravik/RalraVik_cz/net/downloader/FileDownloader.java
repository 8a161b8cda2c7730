/*
 * Process-wide downloader created on first use by getInstance, which also runs init to attach the
 * system-service downloader. Each call goes to one of two Downloader objects, chosen by
 * canUseSystemService. The flag stays true until setDownloader receives a non-null downloader, and
 * from then on all loads and queries go to that downloader. If a system-service start throws
 * IllegalArgumentException, the error is logged and the same request is sent to asyncDownloader.
 */
package eu.ralravik.RalraVik_cz.net.downloader;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

public class FileDownloader {



    private Downloader asyncDownloader;
    private Downloader systemServiceDownloader;
    private boolean canUseSystemService = true;
    private static FileDownloader instance;

    public void load(String url, String fileName, String directory, Callbacks callbacks) {
        load(url, fileName, directory, callbacks, false);
    }

    public void load(String url, String fileName, String directory, Callbacks callbacks, boolean visibleInDownloadUI) {
        // Records the URL on the callbacks before dispatch, so their getUrl works whichever
        // downloader handles the request.
        callbacks.downloadUrl = url;
        if(canUseSystemService()) {
            systemServiceDownload(url, fileName, directory, callbacks, visibleInDownloadUI);
        } else {
            asyncDownload(url, fileName, directory, callbacks, visibleInDownloadUI);
        }
    }

    public boolean addCallbackToActiveDownloadIfExists(long id, String fileName, String directory, Callbacks callbacks, boolean visibleInDownloadUI) {
        return getDownloader().addCallbackToActiveDownloadIfExists(id, fileName, directory, callbacks, visibleInDownloadUI);
    }

    public boolean removeIfPaused(long downloadId) {
        return getDownloader().removeIfPaused(downloadId);
    }

    /**
     * Both addCallbackToActiveDownloadIfExists and removeIfPaused are routed here, so they query
     * the same downloader that load would use.
     */
    private Downloader getDownloader() {
        return canUseSystemService() ? systemServiceDownloader : asyncDownloader;
    }

    public void setDownloader(Downloader downloader) {
            // A non-null downloader turns off the system service; null turns it back on and also
            // clears asyncDownloader. For example, setDownloader(d) makes load use d, and
            // setDownloader(null) makes it use the system-service downloader again.
            canUseSystemService = (downloader == null);
            asyncDownloader = downloader;
    }

    private void systemServiceDownload(final String url, final String fileName, final String directory, final Callbacks callbacks, boolean visibleInDownloadUI) {
        try {
            systemServiceDownloader.startDownload(url, fileName, directory, callbacks, visibleInDownloadUI);
        } catch(final IllegalArgumentException iae) {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.logException("Download manager has failed to download file. Using asynctask.", iae);
                }
            });
            // Retries the same URL, file name, directory and callbacks on asyncDownloader after
            // logging the failure.
            asyncDownload(url, fileName, directory, callbacks, visibleInDownloadUI);
        }
    }

    private void asyncDownload(String url, String fileName, String directory, Callbacks callbacks, boolean visibleInDownloadUI) {
        asyncDownloader.startDownload(url, fileName,directory, callbacks, visibleInDownloadUI);
    }

    public static FileDownloader getInstance() {
        // init runs before the instance is returned, so systemServiceDownloader is set before any
        // load call.
        if (instance == null) {
            instance = new FileDownloader();
            instance.init();
        }
        return instance;
    }

    void init() {
        systemServiceDownloader = SystemServiceDownloader.getInstance();
    }

    boolean canUseSystemService() {
        return canUseSystemService;
    }

}
