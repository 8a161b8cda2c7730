package eu.ralravik.sharedlib.config.notifications;

/**
 * The sport's notification settings: whether a match's notifications can be muted, and the icon of
 * each notification type.
 */
public interface Notifications extends IconResolver {
    /**
     * The race-layout DefaultConfig sets this to false for every sport there.
     */
    boolean allowNotificationMuting();
}
