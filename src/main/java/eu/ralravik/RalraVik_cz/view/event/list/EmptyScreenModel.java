/*
 * Read-only values the filler needs to draw the empty screen: texts, image, navigation messages,
 * day offsets and click listener.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

public interface EmptyScreenModel {

    String getEmptyText();

    String getEmptySubText();

    int getEmptyImage();

    String getLastMatchMessage();

    String getNextMatchMessage();

    boolean isCalendarNavigationVisible();

    int getLastDay();

    int getNextDay();

    EmptyScreenManager.OnDayChangeListener getOnDayChangeListener();

}
