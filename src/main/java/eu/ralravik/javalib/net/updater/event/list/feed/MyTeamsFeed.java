/*
 * Identifies the feed for one participant, keyed by the participant id alone. Equality, the hash
 * and canBeLoadedByFeed all depend only on that id, so only an equal MyTeamsFeed covers it.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class MyTeamsFeed implements Feed {

    /**
     * Lazily cached hash, where 0 means not yet computed, so an id whose built hash is 0 is
     * recomputed on every call.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private volatile int hashCode;

    private final String participantId;

    public MyTeamsFeed(String participantId) {
        this.participantId = participantId;
    }

    public String getParticipantId() {
        return participantId;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        return equals(feed);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if (o instanceof MyTeamsFeed) {
            MyTeamsFeed feed = (MyTeamsFeed) o;
            // The reference check covers identical ids, including both being null; otherwise the
            // other feed's id decides through equals.
            if (feed.participantId == participantId || feed.participantId.equals(participantId)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = HashCodeBuilder.getBuilder().addValue(participantId).toHashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "MyTeamsFeed{" +
                "participantId='" + participantId + '\'' +
                '}';
    }
}
