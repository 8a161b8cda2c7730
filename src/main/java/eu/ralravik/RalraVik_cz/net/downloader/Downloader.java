package eu.ralravik.RalraVik_cz.net.downloader;

/**
 * Downloads files into a directory and reports to callbacks.
 */
public interface Downloader {

    /**
     * Starts a download of url saved as fileName in dir. The callbacks get its reports.
     */
    void startDownload(String url, String fileName, String dir, Callbacks callbacks, boolean checkProgress);

    /**
     * Joins the callbacks to the download with this id if it is still running.
     *
     * @return true when it was running and the callbacks were added
     */
    boolean addCallbackToActiveDownloadIfExists(long downloadId, String fileName, String dir, Callbacks callbacks, boolean checkProgress);

    /**
     * Removes the download with this id if it is paused.
     *
     * @return true when it was removed
     */
    boolean removeIfPaused(long downloadId);
}
