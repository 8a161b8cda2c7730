/*
 * Records a time per notification tag and looks it up later.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

public interface TimeNotificationTracker {

    void addTag(String tag, long time);

    Long getTimeByTag(String tag);

}
