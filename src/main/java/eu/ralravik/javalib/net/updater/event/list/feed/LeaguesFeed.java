/*
 * Immutable key for the league list of one sport on one day, identified by those two values alone.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

final public class LeaguesFeed implements SportAndDayDependentFeed {
    private final int day;
    private final int sportId;

    public LeaguesFeed(int day, int sportId) {
        this.day = day;
        this.sportId = sportId;
    }

    public int getDay() {
        return day;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        if (this.equals(feed)) {
            return true;
        }
        // A FullFeed for the same day and sport also loads it, whatever its parent and odds flags.
        // For example, LeaguesFeed(2, 5) is loadable by FullFeed(2, 5, false, true).
        if (feed instanceof FullFeed) {
            FullFeed fullFeed = (FullFeed) feed;
            return day == fullFeed.getDay() && sportId == fullFeed.getSportId();
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeaguesFeed leaguesFeed = (LeaguesFeed) o;

        return day == leaguesFeed.day && sportId == leaguesFeed.sportId;

    }

    @Override
    public int hashCode() {
        // The hash is 31 * day + sportId, so day 1 with sport 2 gives 33.
        int result = day;
        result = 31 * result + sportId;
        return result;
    }

    @Override
    public String toString() {
        return "LeaguesFeed{" +
                "day=" + day +
                ", sportId=" + sportId +
                '}';
    }
}
