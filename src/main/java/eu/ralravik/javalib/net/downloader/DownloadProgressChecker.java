package eu.ralravik.javalib.net.downloader;

/**
 * Watches a running download and reports its progress.
 */
public interface DownloadProgressChecker {

    /**
     * Starts watching; progress goes to a ProgressChangeListener.
     */
    void start();

    interface ProgressChangeListener {
        /**
         * @param progress percent downloaded, -1 when the download failed
         */
        void onProgressChange(int progress);
    }
}
