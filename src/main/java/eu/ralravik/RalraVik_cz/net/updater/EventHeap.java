/*
 * Caches events, leagues and participants parsed from event-list feeds, so several updaters can
 * share one instance of each entity and rebuild lists without parsing again. Entities are held
 * only through weak references keyed by id. A daemon cleaner thread drains the reference queue and
 * runs a cleanup for each collected reference, which drops the map entry and, for events, the
 * event's feed set. Loads arrive through onLoadFinished, which records which feeds supplied each
 * event and league and which Settings have finished; the fill methods then copy into an
 * EventListEntity only what a given Settings or feed set covers. Per-feed update times drive
 * getLatestUpdate and the setLatestUpdate variants, and most map access goes through one shared
 * lock, which the cleaner thread also takes.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.CricketSentenceProvider;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventsPlanProvider;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListParsedInfo;
import eu.ralravik.RalraVik_cz.data.event.list.EventsPlan;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.log.TestFullFeedLog;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventHeap {

	/**
	 * Sentinel for a feed with no recorded update time; getAlternativeFeedUpdate replaces it with
	 * any real time it finds.
	 */
	final static long INVALID_LAST_UPDATED = -1;
	/**
	 * Single monitor for the entity maps, feed maps and update times; handed out by getLock and
	 * taken by the cleaner thread around each cleanup.
	 */
	private final Object lock = new Object();

	/**
	 * Used as a weak set: keys are Settings whose load finished, values are always null, and an
	 * entry disappears once its Settings is garbage collected.
	 */
	private final Map<EventListUpdater.Settings, Void> settings;
	/**
	 * Event id to weak reference; a cleared reference can stay here until the cleaner thread
	 * processes it, so every lookup checks get() for null.
	 */
	private final Map<String, WeakReference<EventEntity>> events;
	/**
	 * Last parsed info per feed; each load of a feed overwrites the previous one.
	 */
	private final Map<Feed, EventListParsedInfo>  eventListParsedInfoByFeed = new HashMap<>();
	/**
	 * Event id to the feeds that delivered it; isLoadedBySettings counts an id as loaded only
	 * while its set is non-empty.
	 */
	private final Map<String, Set<Feed>> feedsByEvents;

	private final Map<String, WeakReference<LeagueEntity>> leagues;
	private final Map<String, Set<Feed>> feedsByLeagues;

	private final Map<String, WeakReference<ParticipantModel>> participants;

	/**
	 * Receives each weak reference made by addToList once its referent is collected.
	 */
	private final ReferenceQueue referenceQueue;
	/**
	 * Cleanup action per weak reference, run by the cleaner thread when that reference is
	 * dequeued.
	 */
	private final Map<WeakReference, Runnable> weakReferenceRunnableMap;

	private final Thread cleanerThread;

	/**
	 * Feed to the last update time recorded for it; setLatestUpdate only raises these times, while
	 * setLatestUpdateForGeneration may overwrite them with any time.
	 */
	private final Map<Feed, Long> updateMap;

	private final CricketSentenceProvider cricketSentenceProvider;
	/**
	 * Concurrent maps, written without the lock and read through the provider that shares them.
	 */
	private final Map<Integer, String> cricketSentences;
	private final Map<Integer, String> cricketSentenceParts;

	private final EventsPlanProviderImpl eventsPlanProvider;

	public EventHeap() {
		if (TestFullFeedLog.isEnabled()) {
			TestFullFeedLog.addEventLog("Make new EventHeap, thread: " + Thread.currentThread().hashCode());
		}

		referenceQueue = new ReferenceQueue();
		weakReferenceRunnableMap = new HashMap<WeakReference, Runnable>();
		settings = new WeakHashMap<EventListUpdater.Settings, Void>();
		events = new HashMap<String, WeakReference<EventEntity>>();
		leagues = new HashMap<String, WeakReference<LeagueEntity>>();
		participants = new HashMap<String, WeakReference<ParticipantModel>>();
		feedsByEvents = new HashMap<String, Set<Feed>>();
		feedsByLeagues = new HashMap<String, Set<Feed>>();
		updateMap = new HashMap<Feed, Long>();
		cricketSentences = new ConcurrentHashMap<>();
		cricketSentenceParts = new ConcurrentHashMap<>();
		cricketSentenceProvider = new CricketSentenceProviderImp(cricketSentences, cricketSentenceParts);
		eventsPlanProvider = new EventsPlanProviderImpl();


		// Started last, after every field it reads has been assigned; the thread is already
		// running when startCleanerThread returns.
		cleanerThread = startCleanerThread(referenceQueue, weakReferenceRunnableMap, lock);
	}

	/**
	 * A repeated id overwrites the earlier row.
	 */
	public void addCricketSentence(int id, String row) {
		cricketSentences.put(id, row);
	}

	public void addCricketSentencePart(int sent, String s) {
		cricketSentenceParts.put(sent, s);
	}

	public CricketSentenceProvider getCricketSentenceProvider() {
		return cricketSentenceProvider;
	}

	public EventsPlanProvider getEventsPlanProvider() {
		return eventsPlanProvider;
	}

	public void addEventsPlan(Sport sport, EventsPlan eventsPlan) {
		eventsPlanProvider.add(sport, eventsPlan);
	}

	public Object getLock() {
		return lock;
	}

	/**
	 * True only when the id has at least one recorded feed and the settings hold data from one of
	 * them; an id with no feed entry is never included.
	 */
	private boolean isLoadedBySettings(String id, Map<String, Set<Feed>> feedsById, EventListUpdater.Settings externalTempSettings2) {
		return feedsById.containsKey(id)
				&& !feedsById.get(id).isEmpty()
				&& externalTempSettings2.containsDataFromAnyOfThisFeeds(feedsById.get(id));
	}


	/**
	 * Copies into the entity every live event and league whose feeds the settings cover, every
	 * live participant whose own feed they cover, and the parsed info of the settings' feeds.
	 */
	public void fillEventListEntity(EventListUpdater.Settings externalTempSettings2, EventListEntity entity) {
		List<EventEntity> eventsList = new ArrayList<EventEntity>();

		synchronized (lock) {
			for (WeakReference<EventEntity> eventEntityRef : events.values()) {
				EventEntity eventEntity = eventEntityRef.get();
				if (eventEntity != null && isLoadedBySettings(eventEntity.getId(), feedsByEvents, externalTempSettings2)) {
					eventsList.add(eventEntity);
				}
			}

			for (WeakReference<LeagueEntity> leagueEntityRef : leagues.values()) {
				LeagueEntity leagueEntity = leagueEntityRef.get();
				if (leagueEntity != null && isLoadedBySettings(leagueEntity.getId(), feedsByLeagues, externalTempSettings2)) {
					entity.addLeague(leagueEntity);
				}
			}

			for (WeakReference<ParticipantModel> participantEntityRef : participants.values()) {
				ParticipantModel participant = participantEntityRef.get();
				if (participant != null && externalTempSettings2.containsDataFromFeed(participant.getFeed())) {
					entity.addParticipant(participant);
				}
			}

			Set<Feed> feeds = new HashSet<Feed>();
			externalTempSettings2.getFeeds(feeds);
			fillEventListEntityWithParsedInfo(entity, feeds);

		}
		// Events are collected under the lock but handed to the entity after it is released.
		entity.addEvents(eventsList);
	}

	/**
	 * Caller must hold the lock, since this reads the unsynchronized parsed-info map.
	 */
	private void fillEventListEntityWithParsedInfo(EventListEntity entity, Set<? extends Feed> filteredFeeds) {
		for (Map.Entry<Feed, EventListParsedInfo> entry : eventListParsedInfoByFeed.entrySet()) {
			Feed feed = entry.getKey();
			if (filteredFeeds.contains(feed)) {
				entity.handleEventListParsedInfo(feed, entry.getValue());
			}
		}
	}

	/**
	 * Adds the events of the given single-game feeds and returns the ids that still have to be
	 * downloaded.
	 */
	Set<String> fillEventListEntityWithEventsFromMyGameFeeds(Set<MyGameFeed> myGameFeeds, EventListEntity entity) {
		List<EventEntity> eventsList = new ArrayList<EventEntity>();

		Set<String> notLoadedEventIds = new HashSet<String>();

		synchronized (lock) {
			for (MyGameFeed myGameFeed : myGameFeeds) {
				String eventId = myGameFeed.getEventId();
				// An event counts as loaded if it came from this feed or from the feed the game
				// feed downloads from; otherwise, or if its entity was already collected, its id
				// is reported as not loaded.
				if (feedsByEvents.containsKey(eventId) && (feedsByEvents.get(eventId).contains(myGameFeed) ||
						feedsByEvents.get(eventId).contains(myGameFeed.getFeedToDownload()))) {
					EventEntity eventEntity = this.events.get(eventId).get();
					if (eventEntity != null) {
						eventsList.add(eventEntity);
					} else {
						notLoadedEventIds.add(eventId);
					}
				} else {
					notLoadedEventIds.add(eventId);
				}
			}

			fillEventListEntityWithParsedInfo(entity, myGameFeeds);
		}
		entity.addEvents(eventsList);
		return notLoadedEventIds;
	}

	/**
	 * Adds each still-live event among the ids; unknown ids and ids whose entity was collected
	 * come back in the returned set.
	 */
	Set<String> fillEventListEntityWithEvents(Set<String> eventIds, EventListEntity entity) {
		List<EventEntity> eventsList = new ArrayList<EventEntity>();

		Set<String> notLoadedEventIds = new HashSet<String>();

		synchronized (lock) {
			for (String eventId : eventIds) {
				if (this.events.containsKey(eventId)) {
					EventEntity eventEntity = this.events.get(eventId).get();
					if (eventEntity != null) {
						eventsList.add(eventEntity);
					} else {
						notLoadedEventIds.add(eventId);
					}
				} else {
					notLoadedEventIds.add(eventId);
				}
			}
		}
		entity.addEvents(eventsList);
		return notLoadedEventIds;
	}

	/**
	 * Returns the team feeds that still need loading; a team feed counts as loaded only if some
	 * finished Settings requested it and its participant is known and still live.
	 */
	Set<MyTeamsFeed> fillEventListEntityWithMyTeamsEvents(Set<MyTeamsFeed> myTeamsFeeds, EventListEntity entity) {
		Set<String> eventIds = new HashSet<String>();
		Set<MyTeamsFeed> notLoadedTeamFeeds = new HashSet<MyTeamsFeed>();

		synchronized (lock) {
			Set<MyTeamsFeed> existingTeamFeeds = new HashSet<MyTeamsFeed>();

			// Gathers the team feeds of every Settings whose load has finished.
			for (EventListUpdater.Settings settings : this.settings.keySet()) {
				settings.getMyTeamsFeeds(existingTeamFeeds);
			}
			for (MyTeamsFeed myTeamsFeed : myTeamsFeeds) {
				if (participants.containsKey(myTeamsFeed.getParticipantId()) && existingTeamFeeds.contains(myTeamsFeed)) {
					ParticipantModel participant = participants.get(myTeamsFeed.getParticipantId()).get();
					if (participant != null) {
						eventIds.addAll(participant.getEventIds());
					} else {
						notLoadedTeamFeeds.add(myTeamsFeed);
					}
				} else {
					notLoadedTeamFeeds.add(myTeamsFeed);
				}
			}

			// Participant event ids are kept only if the shared my-teams feed delivered them; the
			// nested call re-enters the lock and its not-loaded result is ignored.
			fillEventListEntityWithEvents(filterMyTeamsEvents(eventIds), entity);
			fillEventListEntityWithParsedInfo(entity, myTeamsFeeds);
			return notLoadedTeamFeeds;
		}
	}

	/**
	 * Caller must hold the lock.
	 */
	private Set<String> filterMyTeamsEvents(Set<String> eventIds) {
		Set<String> resultSet = new HashSet<String>();
		for (String eventId : eventIds) {
			if (feedsByEvents.containsKey(eventId) && feedsByEvents.get(eventId).contains(FeedFactory.getMyTeamsFeed())) {
				resultSet.add(eventId);
			}
		}
		return resultSet;
	}

	/**
	 * Marks these settings as fully loaded, which lets getMissingFeed and the my-teams lookup
	 * treat their feeds as present.
	 */
	public void onLoadFinished(EventListUpdater.Settings settings) {
		synchronized (lock) {
			this.settings.put(settings, null);
		}
	}

	/**
	 * Stores the list without tying its events to a feed.
	 */
	public void onLoadFinished(EventListEntity entity) {
		onLoadFinished(entity, null, true);
	}

	/**
	 * Stores the list as the current content of the feed; a null feed throws NullPointerException.
	 */
	public void onLoadFinished(EventListEntity eventsList, Feed feed) {
		onLoadFinished(eventsList, feed, false);
	}

	private void onLoadFinished(EventListEntity eventsList, Feed feed, boolean allowNullData) {
		if (!allowNullData && feed == null) {
			throw new NullPointerException();
		}

		synchronized (lock) {
			final int startEventsSize = this.events.size();
			final int startLeaguesSize = this.leagues.size();
			final int startParticipantsSize = this.participants.size();

			if (feed != null) {
				eventListParsedInfoByFeed.put(feed, eventsList.getEventListParsedInfo());
			}

			Map<String, EventEntity> events = new HashMap<String, EventEntity>();
			eventsList.getEvents(events);

			Map<String, LeagueEntity> leagues = new HashMap<String, LeagueEntity>();
			eventsList.getLeagues(leagues);

			// Strips this feed from every event and league first, so ids the feed no longer
			// delivers lose it and only the ids re-added below keep it; running it after the loop
			// would erase the new links.
			removeUpdatedFeedFromEvents(feed);

			for (EventEntity event : events.values()) {
				onLoadFinished(event, feed);
			}

			for (LeagueEntity league : leagues.values()) {
				addLeague(league);
				addLeagueFeedInfo(feed, league);
			}

			Map<String, ParticipantModel> participants = new HashMap<String, ParticipantModel>();
			eventsList.getParticipants(participants);
			addParticipants(participants.values());
			// Logs the counts before the load and the growth, e.g. 'Events(120 + 5)' for 120 known
			// events and 5 new ones.
			Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
				@Override
				public void onEnabled(LogManager lm) {
					lm.log("EventHeap updated. Events(" + startEventsSize + " + " + (EventHeap.this.events.size() - startEventsSize) + ") " +
							"Leagues(" + startLeaguesSize + " + " + (EventHeap.this.leagues.size() - startLeaguesSize) + ") " +
							"Participants(" + startParticipantsSize + " + " + (EventHeap.this.participants.size() - startParticipantsSize) + ")"

					);
				}
			});

		}
	}

	/**
	 * Registers one event, its league and, for a new event, its participants; the feed link is
	 * recorded only when feed is non-null.
	 */
	void onLoadFinished(EventEntity event, Feed feed) {
		synchronized (lock) {
			addEvent(event);
			addLeague(event);

			if (feed != null) {
				addEventFeedInfo(feed, event);
			}
		}
	}

	/**
	 * Creates the feed set on first use, so each event id keeps one set that accumulates feeds.
	 */
	private void addEventFeedInfo(Feed feed, EventEntity event) {
		Set<Feed> feeds;
		String eventId = event.getId();
		if (!feedsByEvents.containsKey(eventId)) {
			feeds = new HashSet<Feed>();
			feedsByEvents.put(eventId, feeds);
		} else {
			feeds = feedsByEvents.get(eventId);
		}

		feeds.add(feed);
	}

	private void addLeagueFeedInfo(Feed feed, LeagueEntity league) {
		Set<Feed> feeds;
		String leagueId = league.getId();
		if (!feedsByLeagues.containsKey(leagueId)) {
			feeds = new HashSet<Feed>();
			feedsByLeagues.put(leagueId, feeds);
		} else {
			feeds = feedsByLeagues.get(leagueId);
		}
		feeds.add(feed);
	}

	/**
	 * The my-teams feed is never stripped, so its links accumulate across loads; a null feed
	 * strips nothing.
	 */
	private void removeUpdatedFeedFromEvents(Feed feed) {
		if (feed != null && !feed.equals(FeedFactory.getMyTeamsFeed())) {
			for (Set<Feed> data : feedsByEvents.values()) {
				data.remove(feed);
			}

			for (Set<Feed> data : feedsByLeagues.values()) {
				data.remove(feed);
			}
		}
	}

	/**
	 * Caller must hold the lock. Same identity rule as addEvent: the very same object is skipped,
	 * a different live object with the same id throws, and a new or collected one is stored.
	 */
	private void addParticipants(Collection<ParticipantModel> participantEntities) {
		for (ParticipantModel participant : participantEntities) {
			String participantId = participant.getId();
			ParticipantModel oldParticipant = getParticipant(participantId);
			if (oldParticipant != null && oldParticipant != participant) {
				throw new IllegalStateException("Participant duplicate detected! Participant Id: " + participantId);
			}

			if (oldParticipant == null) {
				addToList(participant, participants, participantId);
			}
		}
	}

	private void addLeague(EventEntity event) {
		addLeague(event.getLeague());
	}

	/**
	 * Identity, not equality, decides duplicates: a second live instance for the same id throws
	 * IllegalStateException, while an id whose old instance was collected is replaced.
	 */
	private void addLeague(LeagueEntity newLeague) {
		String leagueId = newLeague.getId();
		LeagueEntity oldLeague = getLeague(leagueId);
		if (oldLeague != null && oldLeague != newLeague) {
			throw new IllegalStateException("LeagueEntity duplicate detected! League Id: " + leagueId);
		}

		if (oldLeague == null) {
			addToList(newLeague, leagues, leagueId);
		}
	}

	private void addEvent(final EventEntity newEvent) {
		final String eventId = newEvent.getId();
		EventEntity oldEvent = getEvent(eventId);
		if (oldEvent != null && oldEvent != newEvent) {
			throw new IllegalStateException("EventEntity duplicate detected! Event Id: " + eventId);
		}

		// Only a newly stored event registers its participants and a cleanup that drops its feed
		// set when the event is collected.
		if (oldEvent == null) {
			addToList(newEvent, events, eventId, new Runnable() {
				@Override
				public void run() {
					feedsByEvents.remove(eventId);
				}
			});
			addParticipants(newEvent.getParticipants());
		}
	}

	private <T> void addToList(T object, Map<String, WeakReference<T>> list, String id) {
		addToList(object, list, id, null);
	}

	/**
	 * Wraps the object in a weak reference tied to the shared queue and records the cleanup the
	 * cleaner thread will run for it.
	 */
	private <T> void addToList(final T object, final Map<String, WeakReference<T>> list, final String id, final Runnable onRemoveCall) {
		final WeakReference<T> weakReference = new WeakReference<T>(object, referenceQueue);
		list.put(id, weakReference);

		final String classname = object.getClass().getSimpleName();
		weakReferenceRunnableMap.put(weakReference, new Runnable() {
			@Override
			public void run() {
				// If the id was re-added after this referent was collected, the map now holds a
				// newer reference; returning here keeps the new entry and its feed set.
				if (list.get(id) != weakReference) {
					return;
				}
				list.remove(id);
				if (onRemoveCall != null) {
					// Reentrant here, since the cleaner thread calls this runnable while holding
					// the same lock.
					synchronized (lock) {
						onRemoveCall.run();
					}
				}
				// Size after this removal, reported to the log and to the crash keys.
				final int size = list.size();
				Kocka.log(Level.DEBUG, new LogCallback() {
					@Override
					public void onEnabled(LogManager lm) {
						lm.log("WeakReference<" + classname + "> key '" + id + "' removed. " + size + " remaining.");
					}
				});
				CustomKeys.logHeapCleaner(classname, size);
			}
		});
	}

	/**
	 * Interrupting the blocked queue wait ends the cleaner loop; after that, entries of collected
	 * entities are no longer removed.
	 */
	public void stop() {
		cleanerThread.interrupt();
	}

	private Thread startCleanerThread(final ReferenceQueue referenceQueue,
									  final Map<WeakReference, Runnable> weakReferenceRunnableMap,
									  final Object lock) {
		// Daemon, so it does not keep the JVM alive; the instance initializer starts it before the
		// object is returned.
		return new Thread() {
			{
				setDaemon(true);
				start();
			}

			@Override
			public void run() {
				Kocka.log(Level.DEBUG, new LogCallback() {
					@Override
					public void onEnabled(LogManager lm) {
						lm.log("Cleaner thread started");
					}
				});
				while (true) {
					try {
						// Blocks until a referent is collected; an interrupt ends the loop.
						WeakReference next = (WeakReference) referenceQueue.remove();

						synchronized (lock) {
							// References reach this queue only through addToList, which stores a
							// runnable for each, so the lookup finds one.
							Runnable runnable = weakReferenceRunnableMap.remove(next);
							runnable.run();
						}
					} catch (InterruptedException e) {
						break;
					}
				}
				Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
					@Override
					public void onEnabled(LogManager lm) {
						lm.log("Cleaner thread interrupted");
					}
				});
			}
		};
	}

	/**
	 * For each feed of the settings returns the newest time among its own record and the records
	 * of feeds it can be loaded by, or INVALID_LAST_UPDATED if there are none.
	 */
	Map<Feed, Long> getLatestUpdate(EventListUpdater.Settings externalTempSettings2) {
		Set<Feed> feeds = new HashSet<Feed>();
		externalTempSettings2.getFeeds(feeds);
		Map<Feed, Long> resultUpdates = new HashMap<Feed, Long>();

		synchronized (lock) {
			for (Feed feed : feeds) {
				long lastUpdate = INVALID_LAST_UPDATED;
				if (updateMap.containsKey(feed)) {
					lastUpdate = updateMap.get(feed);
				}

				resultUpdates.put(feed, getAlternativeFeedUpdate(feed, lastUpdate));
			}
		}

		return resultUpdates;
	}

	/**
	 * Example: own time -1, feed B (which can load it) at 500 and feed C at 700 give 700; own time
	 * 600 with only B at 500 stays 600.
	 */
	private long getAlternativeFeedUpdate(Feed currentFeed, long currentLastUpdateTime) {
		long resultLastUpdateTime = currentLastUpdateTime;

		for (Feed feed : updateMap.keySet()) {
			if (currentFeed.canBeLoadedByFeed(feed)) {
				long updateTime = updateMap.get(feed);
				if (resultLastUpdateTime == INVALID_LAST_UPDATED || updateTime > resultLastUpdateTime) {
					resultLastUpdateTime = updateTime;
				}
			}
		}

		return resultLastUpdateTime;
	}

	void setLatestUpdate(EventListUpdater.Settings externalTempSettings2, long time) {
		HashSet<Feed> feeds = new HashSet<Feed>();
		externalTempSettings2.getFeeds(feeds);

		Kocka.log(Level.DEBUG, new LogCallback() {
			@Override
			public void onEnabled(LogManager lm) {
				lm.log("Heap feed update start:");
			}
		});
		setLatestUpdate(feeds, time);
		Kocka.log(Level.DEBUG, new LogCallback() {
			@Override
			public void onEnabled(LogManager lm) {
				lm.log("Heap feed update end");
			}
		});
	}

	/**
	 * Only moves a time forward: a stored 1000 with time 900 stays 1000, while a feed with no
	 * record is added with 900.
	 */
	private void setLatestUpdate(Set<Feed> feeds, long time) {
		synchronized (lock) {
			for (final Feed feed : feeds) {
				if (!updateMap.containsKey(feed) || updateMap.get(feed) < time) {
					updateMap.put(feed, time);
					Kocka.log(Level.DEBUG, new LogCallback() {
						@Override
						public void onEnabled(LogManager lm) {
							lm.log("Heap feed updated: '" + feed + "' " + time);
						}
					});
				}
			}
		}
	}

	/**
	 * Each recorded feed that belongs to the settings, or is still within generationMaxAge of
	 * time, is reset to time; feeds of the settings with no record yet are then added through
	 * setLatestUpdate.
	 */
	void setLatestUpdateForGeneration(EventListUpdater.Settings settings, long generationMaxAge, long time) {
		synchronized (lock) {
			Set<Feed> feeds = new HashSet<Feed>();
			settings.getFeeds(feeds);
			Kocka.log(Level.DEBUG, new LogCallback() {
				@Override
				public void onEnabled(LogManager lm) {
					lm.log("Heap feed update start:");
				}
			});
			for (Map.Entry<Feed, Long> entry : updateMap.entrySet()) {
				final Feed feed = entry.getKey();
				// Example: stored 1000, maxAge 300, time 1200 gives 1300 > 1200, so it becomes
				// 1200; stored 800 gives 1100 and stays unless the settings list it.
				if (feeds.contains(feed) || (entry.getValue() + generationMaxAge) > time) {
					// Handled here, so the later setLatestUpdate call only adds feeds that had no
					// record.
					feeds.remove(feed);
					entry.setValue(time);
					Kocka.log(Level.DEBUG, new LogCallback() {
						@Override
						public void onEnabled(LogManager lm) {
							lm.log("Heap feed updated: '" + feed + "' " + time + " for generation max age: '" + generationMaxAge + "'");
						}
					});
				}
			}
			setLatestUpdate(feeds, time);
			Kocka.log(Level.DEBUG, new LogCallback() {
				@Override
				public void onEnabled(LogManager lm) {
					lm.log("Heap feed update end");
				}
			});

		}
	}

	/**
	 * Starts from all feeds of the settings and lets each finished Settings remove the ones it
	 * covers; with no finished settings, every feed is missing.
	 */
	Set<Feed> getMissingFeed(EventListUpdater.Settings externalTempSettings2) {
		HashSet<Feed> missingFeeds = new HashSet<Feed>();
		externalTempSettings2.getFeeds(missingFeeds);
		for (EventListUpdater.Settings externalTempSettings : settings.keySet()) {
			externalTempSettings.reduceToMissingFeeds(missingFeeds);
		}
		return missingFeeds;
	}

	/**
	 * Reference read under the lock, dereferenced after it; null when the id is unknown or its
	 * entity was collected.
	 */
	public EventEntity getEvent(String eventId) {
		WeakReference<EventEntity> weakReference;

		synchronized (lock) {
			weakReference = events.get(eventId);
		}

		return weakReference != null ? weakReference.get() : null;
	}

	public LeagueEntity getLeague(String leagueId) {
		WeakReference<LeagueEntity> weakReference;

		synchronized (lock) {
			weakReference = leagues.get(leagueId);
		}

		return weakReference != null ? weakReference.get() : null;
	}

	public ParticipantModel getParticipant(String participantId) {
		WeakReference<ParticipantModel> weakReference;

		synchronized (lock) {
			weakReference = participants.get(participantId);
		}

		return weakReference != null ? weakReference.get() : null;
	}

}
