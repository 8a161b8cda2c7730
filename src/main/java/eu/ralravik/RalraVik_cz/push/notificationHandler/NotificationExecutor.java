/*
 * Contract for posting a notification from its content intent, optional delete intent, collapse
 * ID, title, message, request ID and optional large icon.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.Intent;
import android.graphics.Bitmap;

import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;

public interface NotificationExecutor {
    /**
     * @param icon icon for single_image and mosaic layout
     */
    void show(NotificationConfig notificationConfig, Intent intent, Intent deleteIntent, String collapseId, String title, String msg, long requestId, Bitmap icon);
}
