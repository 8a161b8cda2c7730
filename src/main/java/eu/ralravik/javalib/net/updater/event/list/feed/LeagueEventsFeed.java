/*
 * Immutable key for the events of one tournament template on a given sport and day, with an odds
 * flag and a FullFeed that serves as an alternative source. It counts as loadable by an equal
 * LeagueEventsFeed or by a feed equal to that alternative. This lets FeedReducerImpl drop it when
 * the matching full feed is also in the set.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

final public class LeagueEventsFeed implements SportAndDayDependentFeed {

    private final int day;
    private final int sportId;
    private final String templateId;
    private final boolean hasOdds;
    private final Feed alternativeFeed;

    public LeagueEventsFeed(int day, int sportId, boolean hasOdds, String tournamentTemplateKey, FullFeed alternativeFeed) {
        this.day = day;
        this.sportId = sportId;
        this.templateId = tournamentTemplateKey;
        this.hasOdds = hasOdds;
        this.alternativeFeed = alternativeFeed;
    }

    public int getDay() {
        return day;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    public String getTemplateId() {
        return templateId;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        // alternativeFeed has to be non-null, because equals is called on it directly here and in
        // equals below.
        return this.equals(feed) || alternativeFeed.equals(feed);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeagueEventsFeed that = (LeagueEventsFeed) o;

        return day == that.day
                && sportId == that.sportId
                && hasOdds == that.hasOdds
                && templateId.equals(that.templateId)
                && alternativeFeed.equals(that.alternativeFeed);
    }

    @Override
    public int hashCode() {
        // alternativeFeed is not hashed, though equals compares it. Equal objects still agree,
        // since every hashed field is also compared, and templateId must be non-null for this
        // call.
        int result = day;
        result = 31 * result + sportId;
        result = 31 * result + (templateId.hashCode());
        result = 31 * result + (hasOdds ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LeagueEventsFeed{" +
                "day=" + day +
                ", sportId=" + sportId +
                ", templateId='" + templateId + '\'' +
                ", hasOdds=" + hasOdds +
                ", alternativeFeed=" + alternativeFeed +
                '}';
    }

    public boolean isHasOdds() {
        return hasOdds;
    }
}
