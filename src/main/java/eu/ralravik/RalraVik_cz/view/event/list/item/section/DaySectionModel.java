/*
 * Immutable value for a day section header: a day index, that day's time in milliseconds and its
 * event count. DaySectionTitleFiller shows day 0 as today and day 1 as tomorrow.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.section;

public class DaySectionModel {

    private final int day;
    private final long timeInMillis;
    private final int eventCount;

    public DaySectionModel(int day, long timeInMillis, int count) {
        this.day = day;
        this.timeInMillis = timeInMillis;
        this.eventCount = count;
    }

    public int getDay() {
        return day;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public int getEventCount() {
        return eventCount;
    }
}
