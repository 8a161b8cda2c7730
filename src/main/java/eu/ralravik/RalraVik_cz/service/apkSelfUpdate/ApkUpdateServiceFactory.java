package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import android.app.Activity;

public interface ApkUpdateServiceFactory {

    /**
     * Pass true when the activity was recreated by an orientation change.
     */
    ApkUpdateService makeInstance(Activity activity, boolean isRestoredAfterOrientationChange);
}
