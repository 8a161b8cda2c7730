/*
 * Builds one background parse task per downloaded feed, each wired to an EventListParser over an
 * event heap, the feed's filter and an optional entity filter. When the feed type creates new
 * entries, the task parses into a fresh EventListEntity built from the passed one; otherwise it
 * parses straight into the passed entity. The work runs in doInBackground through SimpleParser,
 * whose completion callback hands the filled entity to the listener. onPostExecute then releases
 * the task's references and reports the feed type to the listener.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventListUpdater.FeedToHeapManager;
import eu.ralravik.RalraVik_cz.net.updater.EventListUpdater.ParseTask;
import eu.ralravik.RalraVik_cz.net.updater.EventListUpdater.ParseTaskFactory;
import eu.ralravik.RalraVik_cz.net.updater.EventListUpdater.ParseTaskListener;
import eu.ralravik.RalraVik_cz.parser.EventEntityFilter;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;

import java.util.List;

class EventListUpdaterParseTaskFactoryImpl implements ParseTaskFactory {

    private final EventEntityFilter eventEntityFilter;

    public EventListUpdaterParseTaskFactoryImpl() {
        // No entity filter: null is handed to the parser builder as it stands.
        this(null);
    }

    public EventListUpdaterParseTaskFactoryImpl(EventEntityFilter eventEntityFilter) {
        this.eventEntityFilter = eventEntityFilter;
    }

    @Override
    public ParseTask makeParseTask(ParseTaskListener parseTaskListener, EventHeap eventHeap, List<String> feed, EventListFeeds feedType, FeedToHeapManager taskInfo, EventListEntity wrapperListEntity, int sessionId) {
        return new ParseTaskImpl(parseTaskListener, eventHeap, feed, feedType, taskInfo, wrapperListEntity, sessionId, eventEntityFilter);
    }

    private static class ParseTaskImpl extends AsyncTask<Void, Void, EventListFeeds> implements ParseTask {
        private ParseTaskListener parseTaskListener;
        private List<String> feed;
        private final EventListFeeds feedType;
        private final FeedToHeapManager taskInfo;
        private final boolean isFeedCreatingNewEntries;
        private final int sessionId;
        private EventListParser parser;
        private EventListEntity wrapperListEntity;

        private ParseTaskImpl(ParseTaskListener parseTaskListener, EventHeap eventHeap, List<String> feed, EventListFeeds feedType, FeedToHeapManager taskInfo, EventListEntity wrapperListEntity, int sessionId, EventEntityFilter eventEntityFilter) {
            this.parseTaskListener = parseTaskListener;
            this.sessionId = sessionId;
            this.feed = feed;
            this.feedType = feedType;
            this.taskInfo = taskInfo;
            // Read once so the constructor and the background callback agree on the same branch.
            this.isFeedCreatingNewEntries = this.feedType.isCreatingNewEntries();
            if (this.isFeedCreatingNewEntries) {
                // New-entry feeds target a separate EventListEntity constructed from the caller's,
                // and the parser and listener both get this new one.
                this.wrapperListEntity = new EventListEntity(wrapperListEntity);
                parser = new EventListParserBuilder()
                        .setListEntity(this.wrapperListEntity)
                        .setEventHeap(eventHeap)
                        .setEventFilter(taskInfo)
                        .setEventEntityFilter(eventEntityFilter)
                        .build();
            } else {
                // Other feeds parse directly into the caller's entity, so its contents change
                // while the task runs.
                this.wrapperListEntity = wrapperListEntity;
                parser = new EventListParserBuilder()
                        .setListEntity(wrapperListEntity)
                        .setEventHeap(eventHeap)
                        .setEventFilter(taskInfo)
                        .setEventEntityFilter(eventEntityFilter)
                        .build();
            }
        }

        @Override
        protected EventListFeeds doInBackground(Void... params) {

            SimpleParser.parse(parser.getSimpleParsable(), feed, feedType, new Runnable() {
                @Override
                public void run() {
                    if (isFeedCreatingNewEntries) {
                        // Only the new entity gets this notice, naming the feed from the heap
                        // manager and the feed type.
                        wrapperListEntity.notifyNewDataParsedFrom(taskInfo.getFeed(), feedType);
                    }
                    // The listener receives the same entity the parser filled, plus the session id
                    // given at creation.
                    parseTaskListener.processParsedFeedInBackground(feedType, taskInfo, wrapperListEntity, sessionId);
                }
            }, parser.getFeedPartPreParser());
            // The feed type becomes the argument of onPostExecute.
            return feedType;
        }

        @Override
        protected void onPostExecute(EventListFeeds eventListFeeds) {
            // References are dropped before and after the listener call so a finished task keeps
            // no feed, entity, parser or listener alive; the listener is cleared last because it
            // is still needed for the call.
            feed = null;
            wrapperListEntity = null;
            parser = null;
            parseTaskListener.onPostExecute(eventListFeeds);
            parseTaskListener = null;
        }

        @Override
        public void execute() {
            // Bridges ParseTask.execute() to AsyncTask's varargs execute, which needs an empty
            // Void array here.
            execute(new Void[0]);
        }
    }
}
