/*
 * Identifies the feed of one event for a given day and sport, together with the feed it is
 * downloaded through. Two instances are equal only when day, sport, event id and download feed all
 * match, and the hash is built from the same four values, so instances behave correctly in sets
 * such as the one MyGameListFeed holds. canBeLoadedByFeed also accepts the download feed itself,
 * so a request for that feed counts as covering this one.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class MyGameFeed  implements SportAndDayDependentFeed {
    private final String eventId;
    private final Feed feedToDownload;
    private final int day;
    private final int sportId;

    /**
     * Cached hash code, where 0 means not yet computed. It is volatile so a value stored by one
     * thread is seen by others, and because every input is final, a race only recomputes the same
     * number.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private volatile int hashCode;

    public MyGameFeed(String eventId, int day, int sportId, Feed feedToDownload) {
        this.eventId = eventId;
        this.feedToDownload = feedToDownload;
        this.day = day;
        this.sportId = sportId;
    }

    public Feed getFeedToDownload() {
        return feedToDownload;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        return equals(feed) || feedToDownload.equals(feed);
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            MyGameFeed feed = (MyGameFeed) o;
            if (day != feed.day) {
                result = false;
            } else if (sportId != feed.sportId) {
                result = false;
            } else if (!eventId.equals(feed.eventId)) {
                result = false;
            } else if (!feedToDownload.equals(feed.feedToDownload)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = HashCodeBuilder.getBuilder().addValue(eventId).addValue(feedToDownload).addValue(sportId)
                    .addValue(day).toHashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "MyGameFeed{" +
                ", eventId='" + eventId + '\'' +
                ", feedToDownload=" + feedToDownload +
                ", day=" + day +
                ", sportId=" + sportId +
                '}';
    }

    public String getEventId() {
        return eventId;
    }
}
