/*
 * Builds Notifications from a muting flag and an IconResolverBuilder given at construction. The
 * icon resolver is only built when build() runs.
 */
package eu.ralravik.sharedlib.config.notifications;

public final class NotificationsBuilder {

    private boolean allowNotificationMuting;
    private IconResolverBuilder iconResolverBuilder;

    public NotificationsBuilder(
            IconResolverBuilder iconResolverBuilder
    ) {
        this.iconResolverBuilder = iconResolverBuilder;
    }

    public NotificationsBuilder setAllowNotificationMuting(boolean allowNotificationMuting) {
        this.allowNotificationMuting = allowNotificationMuting;
        return this;
    }

    public Notifications build(){
        // iconResolverBuilder.build() runs on each call, so icon settings made through
        // iconResolverBuilder() beforehand take effect.
        return new NotificationsImpl(allowNotificationMuting, iconResolverBuilder.build());
    }

    /**
     * Returns the same builder instance, so callers can configure icons on it before calling
     * build().
     */
    public IconResolverBuilder iconResolverBuilder() {
        return iconResolverBuilder;
    }
}
