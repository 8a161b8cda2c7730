/*
 * Looks up a notification icon resource for each NotificationType in the map given at
 * construction.
 */
package eu.ralravik.sharedlib.config.notifications;

import java.util.Map;

class IconResolverImpl implements IconResolver{

    private final Map iconTypeMap;

    IconResolverImpl(Map<NotificationType, Integer> iconTypeMap) {
        this.iconTypeMap = iconTypeMap;
    }

    @Override
    public int getNotificationIcon(NotificationType notificationType){
        Integer ret = (Integer) iconTypeMap.get(notificationType);
        // Any type missing from the map gives -1 instead of null, for example NONE unless the map
        // has an entry for it.
        return ret != null ? ret : -1;
    }
}
