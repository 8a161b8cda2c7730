package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Response;

import java.util.Collection;

public interface UpdaterFactory {

    /**
     * One updater per feed type; the collection form loads them together.
     */
    BasicUpdater<Response> makeUpdater(FeedType feedType);

    MultiUpdater<Collection<Response>> makeUpdater(Collection<FeedType> feedTypes);
}
