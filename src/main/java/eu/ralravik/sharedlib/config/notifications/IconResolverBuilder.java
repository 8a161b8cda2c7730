package eu.ralravik.sharedlib.config.notifications;

import java.util.EnumMap;
import java.util.Map;

/**
 * Collects the icon id of each notification type; adding a type again replaces its icon.
 */
public final class IconResolverBuilder {

    private final Map<NotificationType, Integer> iconTypeMap = new EnumMap<>(NotificationType.class);

    public IconResolverBuilder addNotificationIcon(NotificationType notificationType, int iconId) {
        // A second call for the same type replaces its icon. EnumMap rejects a null type with
        // NullPointerException.
        iconTypeMap.put(notificationType, iconId);
        return this;
    }

    public IconResolver build() {
        // The map is copied, so later addNotificationIcon calls leave resolvers already built
        // unchanged.
        return new IconResolverImpl(new EnumMap<>(iconTypeMap));
    }
}
