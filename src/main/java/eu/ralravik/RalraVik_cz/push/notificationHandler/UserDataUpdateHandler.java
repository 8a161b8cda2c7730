package eu.ralravik.RalraVik_cz.push.notificationHandler;

import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.javalib.push.notificationHandler.NotificationHandler;

/**
 * A silent push telling that the logged-in user's data changed on another device; the user's data
 * are fetched again unless the pushed hash equals the stored one.
 */
public class UserDataUpdateHandler implements NotificationHandler {

    static final String NOTIFICATION_TYPE = "USER_DATA_UPDATE";

    @Override
    public boolean accept(NotificationConfig notificationConfig) {
        // The constant comes first, so a null type gives false instead of throwing.
        return NOTIFICATION_TYPE.equals(notificationConfig.getType());
    }

    @Override
    public void run(NotificationConfig notificationConfig) {
        User user = User.getInstance();
        // With no logged-in user the push is dropped.
        if (user != null) {
            // The raw push data carry the hash, which the user object compares.
            user.processNotification(notificationConfig.getRawData());
        }
    }
}
