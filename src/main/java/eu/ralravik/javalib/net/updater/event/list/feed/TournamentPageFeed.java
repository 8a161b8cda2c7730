/*
 * Identifies a tournament page feed by one identifier string. Equality, the hash and
 * canBeLoadedByFeed all reduce to comparing that string, and equals also requires the exact same
 * class.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public final class TournamentPageFeed implements  Feed {

    private final String feedIdent;

    public TournamentPageFeed(String feedIdent) {
        this.feedIdent = feedIdent;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            TournamentPageFeed feed = (TournamentPageFeed) o;
            result = feedIdent.equals(feed.feedIdent);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return feedIdent.hashCode();
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        return equals(feed);
    }
}
