package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import android.app.Activity;

import eu.ralravik.RalraVik_cz.data.webConfig.WebConfigModel;
import eu.ralravik.RalraVik_cz.net.downloader.FileDownloader;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.service.apkSelfUpdate.DownloadInfoStorageImpl;

public class ApkUpdateServiceFactoryImpl implements ApkUpdateServiceFactory {

    @Override
    public ApkUpdateService makeInstance(Activity activity, boolean isRestoredAfterOrientationChange) {
        // The storage is built on the application context, not the activity.
        // isRestoredAfterOrientationChange goes only to the config listener.
        return new ApkUpdateService(
                new DownloadInfoStorageImpl(new DataStorage("apk_update_download_info", activity.getApplicationContext())),
                FileDownloader.getInstance(),
                new UpdateConfigListenerImpl(WebConfigModel.getConfigChangeManager(), isRestoredAfterOrientationChange));
    }
}
