package eu.ralravik.javalib.parser;

/**
 * Rows of a feed, read one after another.
 */
public interface FeedData {

    /**
     * True while rows remain; check before each row() call.
     */
    boolean hasNext();

    String row();
}
