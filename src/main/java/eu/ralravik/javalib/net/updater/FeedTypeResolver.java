package eu.ralravik.javalib.net.updater;

/**
 * Maps the ident of a request back to its feed type.
 */
public interface FeedTypeResolver {

    /**
     * @return the feed type of a request ident, null if none has it
     */
    FeedType getByIdent(String ident);
}
