package eu.ralravik.javalib.net.updater;

/**
 * A kind of feed that an updater loads.
 */
public interface FeedType {

    /**
     * @return the ident that requests of this feed carry
     */
    String getIdent();
}
