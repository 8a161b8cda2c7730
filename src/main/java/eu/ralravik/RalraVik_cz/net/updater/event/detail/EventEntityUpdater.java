/*
 * Makes sure the event entity for a detail screen is present in the event heap. Starting looks the
 * event up in the heap; a hit finishes at once, and a miss downloads the DETAIL feed. The response
 * is parsed on a parse task into a new event list entity, which is handed to the heap. The entity
 * is then read back from the heap and passed to the finished callbacks.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.ParseTaskFactoryImpl;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.parser.ParseTaskFactory;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;

public class EventEntityUpdater extends AbstractUpdater<EventEntity> implements ParseTaskFactory.ParseTaskListener<Response, EventEntity> {

    /**
     * The request is built once in the constructor, so every download reuses the same DETAIL feed
     * URL, ident and priority level.
     */
    private final Request request;
    private final FeedUrlFormatter.FeedUrlModel feedUrlModel;
    private final ParseTaskFactory<Response, EventEntity> parseTaskFactory;

    private EventEntity eventEntity;
    private final EventHeap eventHeap;

    public EventEntityUpdater(EventHeap eventHeap, FeedUrlFormatter.FeedUrlModel feedUrlModel, FeedUrlFormatter urlFormatter) {
        super();

        this.eventHeap = eventHeap;
        this.feedUrlModel = feedUrlModel;

        final DetailFeed feedType = DetailFeed.DETAIL;
        final Request.Builder requestBuilder = new Request.Builder(Config.get(Keys.DATA_URL) + urlFormatter.getUrlFor(feedType, feedUrlModel));
        requestBuilder.setIdent(feedType.getIdent());
        requestBuilder.setPriorityLevel("PRIORITY_LEVEL_REPEAT_ON_FAIL");

        request = requestBuilder.build();
        parseTaskFactory = new ParseTaskFactoryImpl<Response, EventEntity>();
    }

    @Override
    protected void startImpl() {
        // The participant id is the key when set, otherwise the event id: with a null participant
        // id and event id E the heap is asked for E, and with participant id P set it is asked for
        // P only.
        eventEntity = eventHeap.getEvent(feedUrlModel.getEventParticipantId() == null ? feedUrlModel.getEventId() : feedUrlModel.getEventParticipantId());
        if (eventEntity == null) {
            getFeedDownloader().makeRequest(request);
        }
        else {
            runOnFinishedCallbacks(eventEntity);
        }
    }

    @Override
    protected void refreshImpl() {
        // Refresh repeats start, so an event already in the heap is returned without a new
        // download.
        startImpl();
    }

    @Override
    protected void pauseImpl() {

    }

    @Override
    protected void resumeImpl() {

    }

    @Override
    protected void stopImpl() {

    }

    @Override
    protected EventEntity getData() {
        return eventEntity;
    }

    @Override
    protected void onFeedReady(Response response) {
        parseTaskFactory.makeParseTask().execute(response, this);
    }

    @Override
    protected void onFeedFail(Response response) {
        // The base class handles the failure first; then listeners get the request and whether the
        // network error happened in the foreground.
        super.onFeedFail(response);
        notifyNetworkError(response.request, response.wasNetworkErrorInForeground);
    }

    @Override
    public EventEntity doInBackground(Response data) {
        final EventListEntity eventListEntity = new EventListEntity();
        EventListParser eventListParser = new EventListParserBuilder()
                .setListEntity(eventListEntity)
                .setEventHeap(eventHeap)
                .build();
        // The callback marks the list entity as parsed from the event detail page feed and passes
        // it to the heap, which is how the downloaded event reaches the heap.
        SimpleParser.parse(eventListParser.getSimpleParsable(), data.getFeed(),
                EventListFeeds.EVENT_DETAIL_PAGE, new Runnable() {
                    @Override
                    public void run() {
                        eventListEntity.notifyNewDataParsedFrom(EventListFeeds.EVENT_DETAIL_PAGE);
                        eventHeap.onLoadFinished(eventListEntity);
                    }
                }, eventListParser.getFeedPartPreParser());


        // The lookup uses the same key rule as startImpl and yields null if the heap still has no
        // entry for that key.
        return eventHeap.getEvent(feedUrlModel.getEventParticipantId() == null ? feedUrlModel.getEventId() : feedUrlModel.getEventParticipantId());
    }

    @Override
    public void onPostExecute(EventEntity data) {
        // Stores the result so getData returns it, then runs the finished callbacks with it.
        eventEntity = data;
        runOnFinishedCallbacks(eventEntity);
    }
}
