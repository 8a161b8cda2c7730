/*
 * Creates one request updater for each detail tab feed type. The request URL is the configured
 * data URL followed by the path the formatter builds from the feed type and the URL model. Every
 * updater shares one TabDataParserFactory, so all parsed responses go into the same provider's
 * event entity. Each call gets a new ParseTaskFactoryImpl.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.net.updater.ParseTaskFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.EventEntityProvider;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;
import eu.ralravik.RalraVik_cz.net.updater.request.SingleRequestFactory;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;

import java.util.Collection;

public class TabFeedsUpdaterFactory implements UpdaterFactory {

    private final FeedUrlFormatter urlFormatter;
    private final FeedUrlFormatter.FeedUrlModel feedUrlModel;
    private final TabDataParserFactory parserFactory;

    public TabFeedsUpdaterFactory(FeedUrlFormatter urlFormatter, FeedUrlFormatter.FeedUrlModel feedUrlModel,
                                  EventEntityProvider eventEntityProvider) {
        this.urlFormatter = urlFormatter;
        this.feedUrlModel = feedUrlModel;
        parserFactory = new TabDataParserFactory(eventEntityProvider);
    }

    @Override
    public BasicUpdater<Response> makeUpdater(FeedType feedType) {
        // The feed type must be a DetailFeed, otherwise the cast throws ClassCastException.
        Request.Builder builder = new Request.Builder(Config.get(Keys.DATA_URL)
                + urlFormatter.getUrlFor((DetailFeed) feedType, feedUrlModel));
        // TabDataParserFactory needs this ident to look the DetailFeed back up when it parses the
        // response.
        builder.setIdent(feedType.getIdent());
        builder.setPriorityLevel("PRIORITY_LEVEL_REPEAT_ON_FAIL");
        SingleRequestFactory factory = new SingleRequestFactory(builder.build());
        // Each call wraps one fixed request, so every updater fetches exactly one URL.
        return new RequestUpdater<>(factory, new ParseTaskFactoryImpl(), parserFactory);
    }

    @Override
    public MultiUpdater<Collection<Response>> makeUpdater(Collection<FeedType> feedTypes) {
        return null;
    }
}
