/*
 * Immutable key for the full feed of one sport on one day, with flags for parent feed and odds.
 * Equality covers all four fields, and a FullFeed can be loaded only by an equal feed.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.utils.HashCodeBuilder;

final public class FullFeed implements SportAndDayDependentFeed {

    private final int day;
    private final int sportId;
    private final boolean isParentFeed;
    private final boolean hasOdds;
    /**
     * Caches the computed hash, with 0 meaning not yet computed, so a hash that really is 0 is
     * recomputed on each call. Being volatile makes a stored value visible across threads, and a
     * race only repeats the same computation.
     */
    private volatile int hashCode;

    public FullFeed(int day, int sportId, boolean isParentFeed, boolean hasOdds) {
        this.day = day;
        this.sportId = sportId;
        this.isParentFeed = isParentFeed;
        this.hasOdds = hasOdds;
    }

    public int getDay() {
        return day;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    public boolean isParentFeed() {
        return isParentFeed;
    }

    public boolean isHasOdds() {
        return hasOdds;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        return this.equals(feed);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FullFeed fullFeed = (FullFeed) o;

        return day == fullFeed.day && sportId == fullFeed.sportId
                && isParentFeed == fullFeed.isParentFeed
                && hasOdds == fullFeed.hasOdds;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // isParentFeed is left out of the hash. Equal objects still hash alike because equals
            // checks it too, and feeds differing only in that flag simply share a hash.
            result = HashCodeBuilder.getBuilder()
                    .addValue(day)
                    .addValue(sportId)
                    .addValue(hasOdds)
                    .toHashCode();
            hashCode = result;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "FullFeed{" +
                "day=" + day +
                ", sportId=" + sportId +
                ", isParentFeed=" + isParentFeed +
                ", hasOdds=" + hasOdds +
                '}';
    }
}
