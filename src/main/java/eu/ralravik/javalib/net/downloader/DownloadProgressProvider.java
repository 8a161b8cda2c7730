package eu.ralravik.javalib.net.downloader;

public interface DownloadProgressProvider {

    DownloadProgress getProgress();

    interface DownloadProgress {
        /**
         * Whether the download is still going on.
         */
        boolean isRunning();

        int getTotalSize();

        /**
         * @return downloaded size, negative when the download did not start
         */
        int getDownloadedSize();
    }
}
