package eu.ralravik.javalib.data.league.page;

/**
 * Sections of a league page.
 */
public enum Section {
    STANDINGS,
    RESULTS,
    FIXTURES;

    /**
     * The event feeds of RESULTS and FIXTURES; STANDINGS has no event feeds and throws
     * IllegalArgumentException.
     */
    public FeedListGenerator getFeedListGenerator() {
        // Each call returns a new generator bound to this section.
        return new FeedListGeneratorImpl(this);
    }
}
