package eu.ralravik.javalib.service.apkSelfUpdate;

/**
 * Remembers the id of the running APK download.
 */
public interface DownloadInfoStorage {

    void saveDownloadId(long downloadId);

    /**
     * Returns the saved id, so the download can be found again.
     */
    long loadDownloadId();
}
