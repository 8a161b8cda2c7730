/*
 * A feed keyed only by sport id. Two RepairFeed values with the same sport are equal and share a
 * hash, and canBeLoadedByFeed accepts only such an equal feed. equals tests instanceof RepairFeed,
 * so an UpdateFeed for the same sport never matches.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class RepairFeed implements Feed {

    @SuppressWarnings("FieldCanBeLocal")
    private volatile int hashCode;

    private final int sportId;

    public RepairFeed(int sportId) {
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
        // Starts true so that only the failing checks need to assign. The instanceof test also
        // rejects null.
        boolean result = true;
        if (o == this) {
            result = true;
        } else if (!(o instanceof RepairFeed)) {
            result = false;
        } else {
            RepairFeed feed = (RepairFeed) o;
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
        return "RepairFeed{" +
                "sportId=" + sportId +
                '}';
    }
}
