/*
 * Identifies the event feed of one stage in a sport, split by whether odds are included, so the
 * same stage with and without odds gives two distinct feeds. Day is always reported as 0, and
 * canBeLoadedByFeed is plain equality.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public final class StageEventsFeed implements SportAndDayDependentFeed {
    private final String stageId;
    private final boolean hasOdds;
    private final int sportId;

    public StageEventsFeed(String stageId, int sportId, boolean hasOdds) {
        this.stageId = stageId;
        this.hasOdds = hasOdds;
        this.sportId = sportId;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        return equals(feed);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            StageEventsFeed feed = (StageEventsFeed) o;
            if (hasOdds == feed.hasOdds && sportId == feed.sportId) {
                result = stageId.equals(feed.stageId);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The hash follows the fields that equals uses: (stageHash*31 + (odds ? 1 : 0))*31 +
        // sportId. For example, odds true and sport 5 give (h*31 + 1)*31 + 5.
        int hash = stageId.hashCode() * 31;
        return ((hasOdds ? 1 : 0) + hash) * 31 + sportId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getDay() {
        return 0;
    }

    public boolean isHasOdds() {
        return hasOdds;
    }

    public String getStageId() {
        return stageId;
    }
}
