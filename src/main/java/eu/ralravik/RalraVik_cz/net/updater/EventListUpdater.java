/*
 * Declares the event-list updater contract and the callbacks that hand parsed feeds to EventHeap:
 * Settings describes a requested set of feeds, FeedToHeapManager writes one feed's parsed list
 * into the heap, and the parse-task factory, task and listener split parsing into a background
 * step and a completion step.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public interface EventListUpdater extends Updater<EventListEntity> {
	EventListEntity prepare();
	EventListEntity getData();

	/**
	 * EventHeap fills sets with getFeeds, filters cached entities with the contains methods and
	 * lets finished settings remove covered feeds through reduceToMissingFeeds.
	 */
	interface Settings {
		void getFeeds(Set<Feed> feeds);
		boolean containsDataFromFeed(Feed feed);
		boolean containsDataFromAnyOfThisFeeds(Set<Feed> feeds);
		void reduceToMissingFeeds(Set<Feed> missingFeeds);
		boolean isEmpty();
		void getMyTeamsFeeds(Set<MyTeamsFeed> myTeamsFeeds);
	}

	interface FeedToHeapManager extends EventListParser.EventFilter, Serializable {
		Feed getFeed();
		void saveToHeap(EventHeap heap, EventListEntity eventsList);
    }

    interface ParseTaskFactory{
        ParseTask makeParseTask(ParseTaskListener listener, EventHeap heap, List<String> newContentEventIds, EventListFeeds feeds, FeedToHeapManager feedToHeapManager, EventListEntity eventsList, int maxEventAge);
    }

    interface ParseTask {
        void execute();
    }

    interface ParseTaskListener {
        void onPostExecute(EventListFeeds feeds);
        void processParsedFeedInBackground(EventListFeeds feeds, FeedToHeapManager feedToHeapManager, EventListEntity eventsList, int maxEventAge);

    }

}
