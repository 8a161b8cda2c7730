/*
 * Records string IDs as handled and reports whether an ID was recorded.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

public interface NotificationTracker {

    void markHandled(final String id);

    boolean isHandled(String id);
}
