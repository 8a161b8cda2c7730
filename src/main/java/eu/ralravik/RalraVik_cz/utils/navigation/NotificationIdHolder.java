package eu.ralravik.RalraVik_cz.utils.navigation;

import android.content.Intent;
import android.os.Bundle;

/**
 * Remembers the id of the last navigation (push, shortcut, link) a screen has handled, so that an
 * intent delivered again is not handled twice.
 */
public interface NotificationIdHolder {

    long getLastNotificationId();

    /**
     * Save and restore keep the last id across recreation, so a redelivered intent is still
     * recognised.
     */
    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle state);

    boolean hasPendingPushNotification(Intent intent);

    void setPendingPushNotificationId(Intent intent);
}
