package eu.ralravik.sharedlib.config.notifications;

/**
 * Immutable pair of the muting flag and an icon resolver.
 */
final class NotificationsImpl implements Notifications {

    private final boolean allowNotificationMuting;
    private final IconResolver iconResolver;

    NotificationsImpl(boolean allowNotificationMuting, IconResolver iconResolver) {
        this.allowNotificationMuting = allowNotificationMuting;
        this.iconResolver = iconResolver;
    }

    @Override
    public boolean allowNotificationMuting() {
        return allowNotificationMuting;
    }

    @Override
    public int getNotificationIcon(NotificationType notificationType) {
        // Icon lookups go straight to the resolver, so -1 and the other results come from it
        // unchanged.
        return iconResolver.getNotificationIcon(notificationType);
    }
}
