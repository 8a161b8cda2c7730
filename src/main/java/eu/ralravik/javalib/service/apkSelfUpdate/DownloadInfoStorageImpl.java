/*
 * Stores a single download id under the download_id key of the given storage. Loading passes -1 as
 * the default value.
 */
package eu.ralravik.javalib.service.apkSelfUpdate;

import eu.ralravik.javalib.storage.DataStorage;

public class DownloadInfoStorageImpl implements DownloadInfoStorage {

    private final DataStorage downloadInfoStorage;

    public DownloadInfoStorageImpl(DataStorage downloadInfoStorage) {
        this.downloadInfoStorage = downloadInfoStorage;
    }

    @Override
    public void saveDownloadId(long downloadId) {
        downloadInfoStorage.putLong("download_id", downloadId);
    }

    @Override
    public long loadDownloadId() {
        return downloadInfoStorage.getLong("download_id", -1);
    }
}
