/*
 * Polls Android's DownloadManager for the state of one download id. The query is built once in the
 * constructor and reused on every getProgress call. A missing row, or a status of failed, paused
 * or successful, gives a not-running result with sizes of -1. Any other status gives a running
 * result with the downloaded and total byte counts.
 */
package eu.ralravik.RalraVik_cz.net.downloader;

import android.app.DownloadManager;
import android.database.Cursor;

import eu.ralravik.javalib.net.downloader.DownloadProgressProvider;

public class DownloadManagerProgressProvider implements DownloadProgressProvider {

    private final DownloadManager downloadManager;
    private final DownloadManager.Query query;

    public DownloadManagerProgressProvider(DownloadManager downloadManager, long downloadId) {
        this.downloadManager = downloadManager;

        query = new DownloadManager.Query();
        query.setFilterById(downloadId);
    }

    @Override
    public DownloadProgress getProgress() {
        Cursor cursor;
        int totalSize = 0;
        int downloadedSize = 0;
        try {
            cursor = downloadManager.query(query);
            // No row means the id is unknown to DownloadManager, for example after the download
            // was removed.
            if (!cursor.moveToFirst()) {
                cursor.close();
                return new DownloadProgressImpl(false);
            }

            // Pending and running statuses fall through to default and are reported as running
            // with their byte counts.
            switch (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                case DownloadManager.STATUS_FAILED:
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_SUCCESSFUL:
                    cursor.close();
                    return new DownloadProgressImpl(false);
                default:
                    break;
            }
            downloadedSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DownloadProgressImpl(downloadedSize, totalSize);
    }

    private static class DownloadProgressImpl implements DownloadProgress {

        private final boolean isRunning;
        private final int downloadedSize;
        private final int totalSize;

        /**
         * Sizes of -1 mean no byte counts are available.
         */
        public DownloadProgressImpl(boolean isRunning) {
            this.isRunning = isRunning;
            downloadedSize = -1;
            totalSize = -1;
        }

        public DownloadProgressImpl(int downloadedSize, int totalSize) {
            this.isRunning = true;
            this.downloadedSize = downloadedSize;
            this.totalSize = totalSize;
        }

        @Override
        public boolean isRunning() {
            return isRunning;
        }

        @Override
        public int getTotalSize() {
            return totalSize;
        }

        @Override
        public int getDownloadedSize() {
            return downloadedSize;
        }
    }

}
