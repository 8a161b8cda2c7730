/*
 * Immutable key for one page of events of a tournament stage in a sport. It is not tied to a day,
 * and it can be loaded only by an equal feed, one matching stage id, page and sport.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public class LeaguePageEventsFeed implements SportAndDayDependentFeed {
    private final String tournamentStageId;
    private final int page;
    private final int sportId;

    public LeaguePageEventsFeed(String tournamentStageId, int page, int sportId) {
        this.tournamentStageId = tournamentStageId;
        this.page = page;
        this.sportId = sportId;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        return this.equals(feed);
    }

    public String getTournamentStageId() {
        return tournamentStageId;
    }

    public int getPage() {
        return page;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getDay() {
        // Returns 0 for every instance, since no day is stored.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeaguePageEventsFeed that = (LeaguePageEventsFeed) o;

        return page == that.page && sportId == that.sportId && tournamentStageId.equals(that.tournamentStageId);
    }

    @Override
    public int hashCode() {
        // tournamentStageId must be non-null, because both hashCode and equals dereference it. The
        // hash is built as ((stageHash * 31) + page) * 31 + sportId.
        int result = tournamentStageId.hashCode();
        result = 31 * result + page;
        result = 31 * result + sportId;
        return result;
    }

    @Override
    public String toString() {
        return "LeaguePageEventsFeed{" +
                "tournamentStageId='" + tournamentStageId + '\'' +
                ", page=" + page +
                ", sportId=" + sportId +
                '}';
    }
}
