/*
 * A feed keyed only by sport id. UpdateFeed values with the same sport are equal and share a hash,
 * and canBeLoadedByFeed accepts only such an equal feed. equals tests instanceof UpdateFeed, so it
 * never matches a RepairFeed for the same sport.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class UpdateFeed implements Feed {

    /**
     * Lazily cached hash, recomputed while it reads 0. It is volatile so other threads see the
     * stored value.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private volatile int hashCode;

    private final int sportId;

    public UpdateFeed(int sportId) {
        this.sportId = sportId;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        return equals(feed);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            result = true;
        } else if (!(o instanceof UpdateFeed)) {
            result = false;
        } else {
            UpdateFeed feed = (UpdateFeed) o;
            if (feed.sportId != sportId) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = HashCodeBuilder.getBuilder().addValue(sportId).toHashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "UpdateFeed{" +
                "sportId=" + sportId +
                '}';
    }
}
