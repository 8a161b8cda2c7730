/*
 * Keeps one event list entity for a fixed set of feeds in step with the server, using an EventHeap
 * as the cache of parsed events and per-feed update times. On start or resume,
 * checkAndGetLastUpdated reads those times and picks one of three paths: schedule the periodic
 * update, send one repair request, or reload stale and missing feeds through runInitFeeds. Each
 * request carries the current sessionId and a FeedToHeapManager in its custom data. onFeedReady
 * turns accepted responses into parse tasks. processParsedFeedInBackground saves results and
 * counts down feedsToParse, and onPostExecute then repairs, starts the timer or fires finished
 * callbacks. Results tagged with an older session id are dropped, and the init counters and flags
 * are changed under `lock`.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.RunnableTimer;
import eu.ralravik.javalib.log.Context;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.FeedDownloader;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FeedReducer;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeagueEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguePageEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguesFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameListFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.ParticipantPageFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.RepairFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.SportAndDayDependentFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.StageEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.UpdateFeed;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeProvider;
import eu.ralravik.javalib.utils.time.TimeZoneResolver;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class EventListUpdaterImpl extends AbstractUpdater<EventListEntity> implements EventListUpdater, EventListUpdater.ParseTaskListener {
	/**
	 * Keys of the request custom data map; getSessionInfo writes both and onFeedReady reads them
	 * back from the response's request.
	 */
	private static final String ARG_SESSION_ID = "ARG_SESSION_ID";
	private static final String ARG_FEED_INFO = "ARG_FEED_INFO";
	/**
	 * Marks "no session": stopImpl sets it so late results are dropped, and a response whose
	 * session id cannot be parsed as an int gets it and is rejected.
	 */
	private static final int INVALID_SESSION_ID = -1;
	private final TimeProvider timeProvider;
	private final String dataUrl;
	private final String projectType;

	/**
	 * Shared cache that receives parsed events and per-feed last-update times; eventListEntity is
	 * filled from it.
	 */
	private final EventHeap eventHeap;

	/**
	 * Period of the update timer, and the age of the last update below which resumeUpdate waits
	 * instead of updating at once.
	 */
	private final long updateInterval;

	/**
	 * Built once from the single sport of the settings; their saveToHeap does nothing, since
	 * update and repair data only patch the existing entity.
	 */
	private final UpdateFeedToHeapManager updateFeedToHeapManager;
	private final RepairFeedToHeapManager repairFeedToHeapManager;
	private RunnableTimer timerHandler;

	/**
	 * Wraps the factory passed in, so every entity made here, including ones made on reload, gets
	 * the heap's events plan provider.
	 */
	private final UpdaterFactory.EventListEntityFactory eventListEntityFactory;
	private EventListEntity eventListEntity;
	/**
	 * Set to the previous entity while a reload builds a fresh one, and cleared when the reload's
	 * last feed is parsed or resumeImpl's setup returns.
	 */
	private EventListEntity eventListEntityBackup;
	private final SettingsImpl settings;
	private final FeedReducer feedReducer;
	private final Object lock;
	private final ParseTaskFactory parseTaskFactory;

	/**
	 * getData returns the entity only while this is true and no init feeds are running; pauseImpl
	 * clears it.
	 */
	private boolean isReady;
	/**
	 * Makes eventHeap.onLoadFinished(settings) run at most once through addSettingsToHeap.
	 */
	private boolean settingsAddedToEventHeap;
	/**
	 * Set when a MY_TEAMS parse finishes, so the closing step of that init round finishes without
	 * a repair request; reset after that step and at each runInitFeeds.
	 */
	private volatile boolean skipRepairFeed;
	/**
	 * True from runInitFeeds until feedsToParse reaches zero; it blocks a second runInitFeeds and
	 * makes resumeImpl do nothing.
	 */
	private boolean isRunningInitFeeds;
	/**
	 * Bumped by each runInitFeeds and stamped into every request, so responses and parse results
	 * from an earlier round can be recognised and dropped.
	 */
	private volatile int sessionId;

	/**
	 * Sent as the X-Signature header of each update request, and replaced by the sign header of
	 * each accepted update or repair response.
	 */
	private String lastUpdateSign = "d41d8cd98f00b204e9800998ecf8427e";
	/**
	 * Number of parse results still outstanding in the current init round; all my-teams feeds
	 * share one request and count as one.
	 */
	private volatile int feedsToParse;
	/**
	 * MY_TEAMS parse task held back while other feeds are outstanding, and run when it is the last
	 * one left.
	 */
	private volatile ParseTask myTeamsTask;

	EventListUpdaterImpl(String dataUrl, String projectType, EventHeap eventHeap,
						 UpdaterFactory.EventListEntityFactory eventListEntityFactory,
						 Set<? extends Feed> feeds, long updateInterval,
						 ParseTaskFactory parseTaskFactory,
						 RunnableTimer timerHandler,
						 TimeProvider timeProvider, FeedReducer feedReducer) {
		// Delegates with a null downloader, which is passed to the superclass as is.
		this(dataUrl, projectType, eventHeap, eventListEntityFactory, feeds, updateInterval,
				parseTaskFactory, timerHandler, timeProvider, feedReducer, null);
	}

	EventListUpdaterImpl(String dataUrl, String projectType, EventHeap eventHeap,
						 UpdaterFactory.EventListEntityFactory eventListEntityFactory,
						 Set<? extends Feed> feeds, long updateInterval,
						 ParseTaskFactory parseTaskFactory,
						 RunnableTimer timerHandler,
						 TimeProvider timeProvider, FeedReducer feedReducer,
						 FeedDownloader feedDownloader) {
		super(feedDownloader);
		this.timeProvider = timeProvider;
		this.dataUrl = dataUrl;
		this.projectType = projectType;
		this.eventHeap = eventHeap;
		this.updateInterval = updateInterval;

		this.eventListEntityFactory = new UpdaterFactory.EventListEntityFactory() {

			@Override
			public EventListEntity make() {
				EventListEntity e = eventListEntityFactory.make();
				e.setEventsPlanProvider(eventHeap.getEventsPlanProvider());
				return e;
			}
		};
		// Made eagerly so eventListEntity is non-null before start.
		this.eventListEntity = this.eventListEntityFactory.make();

		this.settings = new SettingsImpl(feeds);
		// An updater with no feeds has nothing to load, so construction fails at once.
		if(this.settings.isEmpty()) {
			throw new IllegalArgumentException("Settings must not be empty!");
		}

		updateFeedToHeapManager = new UpdateFeedToHeapManager(FeedFactory.makeUpdateFeed(this.settings.sport));
		repairFeedToHeapManager = new RepairFeedToHeapManager(FeedFactory.makeRepairFeed(this.settings.sport));

		this.timerHandler = timerHandler;
		this.parseTaskFactory = parseTaskFactory;

		this.feedReducer = feedReducer;

		this.lock = new Object();
	}

	/**
	 * True when some feed is for a day with update feeds enabled (leagues feeds aside) or when the
	 * feeds do not share one sport. Such lists go through the update and repair cycle; the others
	 * treat a completed load as final.
	 */
	private boolean isUpdated() {
		return settings.containsTodayFeed || settings.sport == null;
	}

	/**
	 * Fills the entity from the heap, then lets checkAndGetLastUpdated decide what to reload. A
	 * result of -1 means a reload or repair was started, or no time was known, so readiness is
	 * left to onPostExecute.
	 */
	private void setupFromHeap() {
		eventHeap.fillEventListEntity(settings, eventListEntity);
		long lastUpdate = checkAndGetLastUpdated();
		if (lastUpdate != -1) {
			if(!isUpdated()) {
				runOnFinishedCallbacks(eventListEntity);
			} else {
				resumeUpdate(lastUpdate);
			}

			isReady = true;
			runOnFinishedCallbacks(eventListEntity);
		}
	}

	private void resumeUpdate(long lastUpdate) {
		long now = timeProvider.now();
		// Example: interval 30000 and last update 10000 ago gives a wait of 20000; last update
		// 40000 ago gives 0, so the update is posted with no delay.
		long wait = now - lastUpdate > updateInterval ? 0 : updateInterval - (now - lastUpdate);
		postUpdateRunnable(wait);
	}

	@Override
	protected void startImpl() {
		setupFromHeap();
	}

	/**
	 * Fills from the heap without checking freshness and reports the settings as loaded to the
	 * heap.
	 */
	@Override
	public EventListEntity prepare() {
		eventHeap.fillEventListEntity(settings, eventListEntity);
		eventHeap.onLoadFinished(settings);
		return eventListEntity;
	}

	private void runInitFeeds(Set<Feed> feeds) {
		// The whole round runs under the lock, so the guard, counter setup and request dispatch
		// are not interleaved with a parse result decrementing feedsToParse.
		synchronized (lock) {
			if (isRunningInitFeeds) {
				Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
					@Override
					public void onEnabled(LogManager log) {
						log.log("RunInitFeeds skipped, already running!");
					}
				});
				return;
			}
			isRunningInitFeeds = true;

			skipRepairFeed = false;
			// Stops the update timer so no update patches the entity while it is being rebuilt;
			// afterRepair restarts it.
			stopUpdateFeed();

			// After stopImpl the id is -1, so the first round afterwards uses 0.
			sessionId++;

			Set<FullFeed> fullFeedSet = new HashSet<>();
			Set<MyTeamsFeed> myTeamsFeeds = new HashSet<>();
			Set<MyGameListFeed> myGameListFeeds = new HashSet<>();
			Set<LeaguesFeed> leaguesFeeds = new HashSet<>();
			Set<LeagueEventsFeed> leagueEventsFeeds = new HashSet<>();
			Set<StageEventsFeed> stageEventsFeeds = new HashSet<>();
			Set<LeaguePageEventsFeed> leaguePageEventsFeeds = new HashSet<>();
			Set<ParticipantPageFeed> participantPageFeeds = new HashSet<>();

			extractFeeds(feeds, fullFeedSet, myTeamsFeeds, myGameListFeeds, leaguesFeeds,
					leagueEventsFeeds, stageEventsFeeds, leaguePageEventsFeeds, participantPageFeeds);

			// Example: two full feeds and three my-teams feeds give 2 + 1 = 3, since the my-teams
			// feeds go out as one request.
			feedsToParse = fullFeedSet.size() + myGameListFeeds.size() + leaguesFeeds.size()
					+ leagueEventsFeeds.size() + stageEventsFeeds.size() + leaguePageEventsFeeds.size()
					+ participantPageFeeds.size();

			boolean loadMyTeams = !myTeamsFeeds.isEmpty();

			if (loadMyTeams) {
				feedsToParse++;
			}

			// Re-entrant on the same lock; with nothing to parse the flag is cleared here, because
			// no parse result would ever clear it.
			synchronized (this.lock) {
				if(feedsToParse == 0) {
					isRunningInitFeeds = false;
				}
			}

			if (loadMyTeams) {
				makeMyTeamsRequest(myTeamsFeeds);
			}

			for (FullFeed f : fullFeedSet) {
				makeFullFeedRequest(f, new SingleFeedToHeapManager(f));
			}
			for (LeaguesFeed f : leaguesFeeds) {
				makeLeaguesFeedRequest(f, new SingleFeedToHeapManager(f));
			}
			for (LeaguePageEventsFeed f : leaguePageEventsFeeds) {
				makeLeaguePageEventsFeedRequest(f, new SingleFeedToHeapManager(f));
			}
			for (ParticipantPageFeed f : participantPageFeeds) {
				makeParticipantPageFeedRequest(f, new SingleFeedToHeapManager(f));
			}

			// Each my-game list downloads its underlying full or league events feed, and its
			// manager keeps only the listed events; other underlying feed types are rejected.
			for (MyGameListFeed f : myGameListFeeds) {

				Feed feedtoDownload = f.getFeedtoDownload();
				MyGameFeedToHeapManager ptis = new MyGameFeedToHeapManager(f.getFeedtoDownload(), f.getMyGameFeeds());

				if (feedtoDownload instanceof FullFeed) {
					makeFullFeedRequest((FullFeed) feedtoDownload, ptis);
				} else if (feedtoDownload instanceof LeagueEventsFeed) {
					makeLeagueEventsFeedRequest((LeagueEventsFeed) feedtoDownload, ptis);
				} else {
					throw new IllegalArgumentException("Invalid feed to download myGames: '" + feedtoDownload + "'");
				}
			}

			for (LeagueEventsFeed f : leagueEventsFeeds) {
				makeLeagueEventsFeedRequest(f, new SingleFeedToHeapManager(f));
			}

			for (StageEventsFeed f : stageEventsFeeds) {
				makeStageFeedRequest(f, new SingleFeedToHeapManager(f));
			}
		}
	}

	private void extractFeeds(Set<Feed> feeds, Set<FullFeed> fullFeedSet, Set<MyTeamsFeed> myTeamsFeeds, Set<MyGameListFeed> myGameListFeeds, Set<LeaguesFeed> leaguesFeeds, Set<LeagueEventsFeed> leagueEventsFeeds, Set<StageEventsFeed> stageEventsFeeds, Set<LeaguePageEventsFeed> leaguePageEventsFeeds, Set<ParticipantPageFeed> participantPageFeeds) {
		// Works on the reduced set. Branches are tried in order and the first matching type wins;
		// a feed of no listed type throws.
		for (Feed f : feedReducer.reduce(feeds)) {
			if (f instanceof FullFeed) {
				fullFeedSet.add((FullFeed) f);
			} else if (f instanceof MyGameListFeed) {
				myGameListFeeds.add((MyGameListFeed) f);
			} else if (f instanceof MyTeamsFeed) {
				myTeamsFeeds.add((MyTeamsFeed) f);
			} else if (f instanceof LeaguesFeed) {
				leaguesFeeds.add((LeaguesFeed) f);
			} else if (f instanceof LeagueEventsFeed) {
				leagueEventsFeeds.add((LeagueEventsFeed) f);
			} else if (f instanceof StageEventsFeed) {
				stageEventsFeeds.add((StageEventsFeed) f);
			} else if (f instanceof LeaguePageEventsFeed) {
				leaguePageEventsFeeds.add((LeaguePageEventsFeed) f);
			} else if (f instanceof ParticipantPageFeed) {
				participantPageFeeds.add((ParticipantPageFeed) f);
			} else {
				throw new IllegalArgumentException("Unknown feed '" + f + "'!");
			}
		}
	}

	@Override
	protected void pauseImpl() {
		// getData returns null until resumeImpl sets readiness again.
		isReady = false;
		removeUpdateRunnable();
	}

	@Override
	protected void resumeImpl() {
		// Does nothing while an init round is running. Updated lists are rebuilt from the heap
		// into a fresh entity, which may start a repair or reload; other lists only become ready
		// again.
		synchronized (lock) {
			if(!isRunningInitFeeds) {
				if(isUpdated()) {
					this.eventListEntityBackup = eventListEntity;
					this.eventListEntity = eventListEntityFactory.make();
					setupFromHeap();
					this.eventListEntityBackup = null;
				} else {
					isReady = true;
				}
			}
		}
	}

	@Override
	protected void stopImpl() {
		// Any response or parse result still in flight now carries a different id and is dropped.
		sessionId = INVALID_SESSION_ID;
		removeUpdateRunnable();
	}

	@Override
	public EventListEntity getData() {
		return isReady && !isRunningInitFeeds ? eventListEntity : null;
	}

	@Override
	protected void onFeedFail(Response response) {
		super.onFeedFail(response);

		// A failed update re-checks freshness, so repeated failures turn into a repair or full
		// reload once the feeds' times pass the valid interval limits.
		if (EventListFeeds.getByIdent(response.request.ident()) == EventListFeeds.UPDATE) {
			checkAndGetLastUpdated();
		}
	}

	@Override
	protected void onFeedReady(Response response) {

		if (feedsToParse < 0) {
			throw new IllegalStateException("Invalid feedsToParse count '" + feedsToParse + "'!");
		}

		final EventListFeeds feedType = EventListFeeds.getByIdent(response.request.ident());
		// The value is parsed from its string form, so a missing entry ("null") yields
		// INVALID_SESSION_ID and the exception below.
		final int receivedSessionId = NumberUtils.parseIntSafe("" + response.request.customData().get(ARG_SESSION_ID), INVALID_SESSION_ID);

		if (receivedSessionId == INVALID_SESSION_ID) {
			throw new IllegalStateException("Missing session id '" + receivedSessionId + "' in response! FeedType '" + feedType + "'");
		}

		if (receivedSessionId != sessionId) {
			Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
				@Override
				public void onEnabled(LogManager log) {
					log.log("Feed '" + feedType + "' loaded in different session id '" + receivedSessionId + "' current is '" + sessionId + "'");
				}
			});
			return;
		}

		// Update and repair responses are ignored while init feeds are outstanding, as they would
		// patch an entity that is still being rebuilt.
		if (!feedType.isCreatingNewEntries() && feedsToParse != 0) {
			Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
				@Override
				public void onEnabled(LogManager log) {
					log.log("Feed '" + feedType + "' skipped! Creating new data");
				}
			});
			return;
		}


		Kocka.log(Level.DEBUG, new LogCallback() {
			@Override
			public void onEnabled(LogManager log) {
				log.log(Context.PREVIOUS, "OK");
			}
		});

		// update feed se muze jen updatovat, nemuze nahrazovat
		if (!feedType.isCreatingNewEntries()) {

			if (feedType == EventListFeeds.UPDATE) {
				// -1 here means checkAndGetLastUpdated has just started a repair or reload, so
				// this update's data is discarded.
				final long lastUpdated = checkAndGetLastUpdated();
				if (lastUpdated == -1) {
					return;
				}

				updateLastUpdated(EventListFeeds.UPDATE);
			}

			String sign = response.signHeader;
			if (sign != null) {
				lastUpdateSign = sign;
			}

			FeedToHeapManager p = (FeedToHeapManager) response.request.customData().get(ARG_FEED_INFO);
			parseTaskFactory
					.makeParseTask(this, eventHeap, response.getFeedChunks(), feedType, p, eventListEntity, sessionId)
					.execute();
		} else {

			// full feedy se ukladaji ve success feedu u myTeams je to jinak
			if (!isUpdated() && feedType == EventListFeeds.FULL) {
				updateLastUpdated(EventListFeeds.FULL);
			}

			FeedToHeapManager p = (FeedToHeapManager) response.request.customData().get(ARG_FEED_INFO);

			// Example: with feedsToParse at 3, the my-teams task is stored; after two other feeds
			// are parsed the count is 1 and processParsedFeedInBackground runs it.
			if (feedType == EventListFeeds.MY_TEAMS && feedsToParse > 1) {
				myTeamsTask = parseTaskFactory
						.makeParseTask(this, eventHeap, response.getFeedChunks(), feedType, p, eventListEntity, sessionId);
			} else {
				parseTaskFactory
						.makeParseTask(this, eventHeap, response.getFeedChunks(), feedType, p, eventListEntity, sessionId)
						.execute();
			}
		}
	}

	protected void postUpdateRunnable(long nextUpdate) {
		// Removes any pending run first, so at most one update run is queued; -1 posts it without
		// delay.
		timerHandler.removeCallbacks(updateFeedRunnable);
		if(nextUpdate == -1) {
			timerHandler.post(updateFeedRunnable);
		} else {
			timerHandler.postDelayed(updateFeedRunnable, nextUpdate);
		}
	}

	protected void removeUpdateRunnable() {
		timerHandler.removeCallbacks(updateFeedRunnable);
	}

	protected void startUpdateFeed() {
		// The first update after a repair or reload goes out one interval later.
		postUpdateRunnable(updateInterval);
	}

	public void stopUpdateFeed() {
		removeUpdateRunnable();
	}

	private void makeMyTeamsRequest(Set<MyTeamsFeed> feed) {

		StringBuilder participantIds = new StringBuilder();
		for (MyTeamsFeed myteamFeed : feed) {
			// Each id is prefixed with "_", so ids A and B give "_A_B"; the order follows the
			// set's iteration.
			participantIds.append("_").append(myteamFeed.getParticipantId());
		}

		String url = dataUrl + "pmx" + '_'
				+ projectType + '_'
				+ TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance())
				+ participantIds;

		Request.Builder builder = new Request.Builder(url);
		builder.setIdent(EventListFeeds.MY_TEAMS.getIdent());
		// The parse info uses the factory's shared my-teams feed, not the feeds passed in.
		builder.setCustomData(getSessionInfo(new SingleFeedToHeapManager(FeedFactory.getMyTeamsFeed())));
		getFeedDownloader().makeRequest(builder.build());
	}

	private void makeFullFeedRequest(FullFeed feed, FeedToHeapManager p) {
		String prefix = feed.isParentFeed() ? "fp" : "f";
		// Odds are requested by putting the configured project id in the URL; without odds the
		// segment is 0.
		int projectId = feed.isHasOdds() ? Config.getInt(Keys.PROJECT_ID) : 0;
		Request.Builder builder = new Request.Builder(dataUrl + prefix + '_'
				+ feed.getSportId() + '_'
				+ feed.getDay() + '_'
				+ TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()) + '_'
				+ "cs" + '_'
				+ projectType + '_'
				+ projectId);
		builder.setIdent(EventListFeeds.FULL.getIdent());
		builder.setCustomData(getSessionInfo(p));
		getFeedDownloader().makeRequest(builder.build());
	}

	private void makeLeaguesFeedRequest(LeaguesFeed feed, FeedToHeapManager p) {
		Request.Builder builder = new Request.Builder(dataUrl + "l_"
				+ feed.getSportId() + '_'
				+ feed.getDay() + '_'
				+ TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()) + '_'
				+ "cs" + '_'
				+ projectType);
		builder.setIdent(EventListFeeds.LEAGUES.getIdent());
		builder.setCustomData(getSessionInfo(p));
		getFeedDownloader().makeRequest(builder.build());
	}

	private void makeLeagueEventsFeedRequest(LeagueEventsFeed feed, FeedToHeapManager p) {
		String url = String.format(Locale.US, "%se_%d_%d_%s_%s_%s",
				dataUrl, (feed.getSportId()), (feed.getDay()),
				TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()),
				feed.getTemplateId(), projectType);

		// Unlike full feeds, the project id segment is appended only for odds feeds with a
		// non-zero id.
		if (feed.isHasOdds()) {
			int projectId = Config.getInt(Keys.PROJECT_ID);
			if (projectId != 0) {
				url += "_" + projectId;
			}
		}

		Request.Builder builder = new Request.Builder(url);
		builder.setIdent(EventListFeeds.LEAGUE_EVENTS.getIdent());
		builder.setCustomData(getSessionInfo(p));
		getFeedDownloader().makeRequest(builder.build());
	}

	private void makeLeaguePageEventsFeedRequest(LeaguePageEventsFeed feed, FeedToHeapManager p) {
		// These URLs take data URL and project type from Config rather than from this updater's
		// fields.
		String type = Config.get(Keys.PROJECT_TYPE);
		String url = String.format(Locale.US, "%stse_%s_%s_%s_%s",
				Config.get(Keys.DATA_URL), type,
				TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()),
				feed.getTournamentStageId(), feed.getPage());
		Request.Builder builder = new Request.Builder(url);
		builder.setIdent(EventListFeeds.LEAGUE_PAGE_EVENTS.getIdent());
		builder.setCustomData(getSessionInfo(p));
		getFeedDownloader().makeRequest(builder.build());
	}

	private void makeParticipantPageFeedRequest(ParticipantPageFeed feed, FeedToHeapManager p) {
		String type = Config.get(Keys.PROJECT_TYPE);
		// Page 0 is sent as "x"; other pages use their number.
		String page = feed.getPage() == 0 ? "x" : ("" + feed.getPage());
		String url = String.format(Locale.US, "%spmp_%s_%s_%s_%s_%s",
				Config.get(Keys.DATA_URL), type,
				TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()),
				feed.getParticipantId(), page, feed.getSportId());
		Request.Builder builder = new Request.Builder(url);
		builder.setIdent(EventListFeeds.PARTICIPANT_PAGE.getIdent());
		builder.setCustomData(getSessionInfo(p));
		getFeedDownloader().makeRequest(builder.build());
	}

	private void makeStageFeedRequest(StageEventsFeed feed, FeedToHeapManager p) {
		String url = String.format(Locale.US, "%sse_%s_%s_%s",
				dataUrl,
				TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()),
				feed.getStageId(), projectType);

		if (feed.isHasOdds()) {
			int projectId = Config.getInt(Keys.PROJECT_ID);
			if (projectId != 0) {
				url += "_" + projectId;
			}
		}

		Request.Builder builder = new Request.Builder(url);
		builder.setIdent(EventListFeeds.STAGE_EVENTS.getIdent());
		builder.setCustomData(getSessionInfo(p));
		getFeedDownloader().makeRequest(builder.build());
	}

	private void makeRepairFeedRequest(RepairFeedToHeapManager p) {
		Request.Builder builder = new Request.Builder(dataUrl + "r_"
				+ p.getFeed().getSportId() + '_'
				+ projectType);
		builder.setIdent(EventListFeeds.REPAIR.getIdent());
		builder.setCustomData(getSessionInfo(p));
		getFeedDownloader().makeRequest(builder.build());
	}

	private void makeUpdateFeedRequest(UpdateFeedToHeapManager p) {
		ArrayList<String> customHeaders = new ArrayList<>();
		customHeaders.add("X-Signature:" + lastUpdateSign);

		Request.Builder builder = new Request.Builder(dataUrl + "u_"
				+ p.getFeed().getSportId() + '_'
				+ projectType);
		builder.setIdent(EventListFeeds.UPDATE.getIdent());
		builder.setPriorityLevel("PRIORITY_LEVEL_NORMAL");
		builder.setHeaders(customHeaders);
		builder.setCustomData(getSessionInfo(p));
		getFeedDownloader().makeRequest(builder.build());
	}

	private Map<String, Serializable> getSessionInfo(FeedToHeapManager p) {
		Map<String, Serializable> map = new HashMap<>();
		// Captures the session id at request time; onFeedReady compares it with the current one to
		// spot stale responses.
		map.put(ARG_SESSION_ID, sessionId);
		map.put(EventListUpdaterImpl.ARG_FEED_INFO, p);
		return map;
	}

	private void updateLastUpdated(EventListFeeds feed) {
		final long now = timeProvider.now();
		// Lists that do not share one sport store the time together with the feed type's valid
		// interval limit; single-sport lists store a plain timestamp.
		if (settings.sport == null) {
			eventHeap.setLatestUpdateForGeneration(settings, feed.getValidIntervalLimit(), now);
		} else {
			eventHeap.setLatestUpdate(settings, now);
		}
	}

	private final Runnable updateFeedRunnable = new Runnable() {
		@Override
		public void run() {
			// Stops rescheduling once the updater is no longer started. In network error it skips
			// only the request and keeps the timer running.
			if (isStarted()) {
				timerHandler.removeCallbacks(this);
				if (!isInNetworkError()) {
					makeUpdateFeedRequest(updateFeedToHeapManager);
				}
				timerHandler.postDelayed(this, updateInterval);
			}
		}
	};

	/**
	 * Returns the oldest update time still fit for an update, or -1 once it has started a reload
	 * or repair. Feeds the heap reports missing are always reloaded. An empty time map with
	 * nothing missing also returns -1.
	 */
	private long checkAndGetLastUpdated() {

		long lastUpdated = -1;
		Map<Feed, Long> feedsLatestUpdateTimes = eventHeap.getLatestUpdate(settings);
		long now = timeProvider.now();
		Set<Feed> feedsToLoad = new HashSet<>();
		feedsToLoad.addAll(eventHeap.getMissingFeed(settings));

		boolean needsRepair = false;
		for (Map.Entry<Feed, Long> ent : feedsLatestUpdateTimes.entrySet()) {

			long feedLatestUpdate = ent.getValue();

			// update, repair nebo full
			if (feedLatestUpdate == -1 || isUpdated()) {
				switch (getNeededFeed(now, feedLatestUpdate)) {
					case UPDATE:
						// Keeps the oldest of the update-fit times, so resumeUpdate schedules for
						// the feed that needs it first.
						if(lastUpdated == -1 || lastUpdated > feedLatestUpdate) {
							lastUpdated = feedLatestUpdate;
						}
	  				break;
					case FULL:
						feedsToLoad.add(ent.getKey());
	  				break;
					case REPAIR:
						// repairFeed when all of the loaded feeds have been loaded
						needsRepair = true;
	  				break;
				}
			} else {
				lastUpdated = feedLatestUpdate;
			}
		}

		// A reload wins over a repair and runs on a fresh entity, after restart callbacks. A
		// repair keeps the entity and fires refresh callbacks first.
		if (!feedsToLoad.isEmpty()) {
			stopUpdateFeed();
			eventListEntityBackup = eventListEntity;
			eventListEntity = eventListEntityFactory.make();
			runOnRestartCallbacks();
			runInitFeeds(feedsToLoad);
			// data are being reloaded, no valid last update
			lastUpdated = -1;
		} else if (needsRepair) {
			addSettingsToHeap();
			stopUpdateFeed();

			runOnRefreshCallbacks();
			makeRepairFeedRequest(repairFeedToHeapManager);
			lastUpdated = -1;
		} else {
			// All feeds are fit for update, so the settings are reported loaded (once) and the
			// update time is returned.
			addSettingsToHeap();
		}

		return lastUpdated;
	}

	private void addSettingsToHeap() {
		if (!settingsAddedToEventHeap) {
			eventHeap.onLoadFinished(settings);
			settingsAddedToEventHeap = true;
		}
	}

	/**
	 * An age above the repair limit needs a full reload, an age above only the update limit needs
	 * a repair, and anything else, including an age equal to a limit, is served by updates. A time
	 * of -1 gives an age of now + 1.
	 */
	private EventListFeeds getNeededFeed(final long now, final long lastUpd) {
		final long diff = now - lastUpd;
		Kocka.logToCrashlytics(Level.DEBUG, new LogCallback() {
			@Override
			public void onEnabled(LogManager log) {
				log.log("EventListUpdater update time diff: " + diff + " now: " + now + " lastUpdate: " + lastUpd);
			}
		});

		if (diff > EventListFeeds.REPAIR.getValidIntervalLimit()) {
			return EventListFeeds.FULL;
		} else if (diff > EventListFeeds.UPDATE.getValidIntervalLimit()) {
			return EventListFeeds.REPAIR;
		} else {
			return EventListFeeds.UPDATE;
		}
	}

	@Override
	public void processParsedFeedInBackground(
			EventListFeeds feedType,
			FeedToHeapManager taskInfo,
			EventListEntity e,
			int sessionId) {
		// Runs for every feed type; update and repair managers save nothing, so only creating
		// feeds add load state.
		taskInfo.saveToHeap(eventHeap, e);
		if (feedType.isCreatingNewEntries()) {
			final EventListFeeds finalFeedType = feedType;
			final FeedToHeapManager finalTaskInfo = taskInfo;
			Kocka.log(Level.DEBUG, new LogCallback() {
				@Override
				public void onEnabled(LogManager log) {
					log.log("Background parse finished, feed: '" + finalFeedType + "' info: '" + finalTaskInfo + "'");
				}
			});
			// Refills the current entity, not the parsed `e`, so the list shown reflects
			// everything in the heap so far.
			eventHeap.fillEventListEntity(settings, eventListEntity);

			synchronized (lock) {
				// The parameter shadows the field, so this compares the task's session with the
				// current one and stops the count-down for stale tasks.
				if (sessionId != this.sessionId) {
					Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
						@Override
						public void onEnabled(LogManager log) {
							log.log("Feed parsed in old session id: " + sessionId + " current: " + EventListUpdaterImpl.this.sessionId);
						}
					});
					return;
				}

				// At zero the round is done: settings are reported loaded, the backup is released
				// and init is unblocked. At one, a deferred my-teams task is now the last feed and
				// is run.
				feedsToParse -= 1;
				if (feedsToParse == 0) {
					addSettingsToHeap();
					eventListEntityBackup = null;
					isRunningInitFeeds = false;
				} else if (feedsToParse == 1 && myTeamsTask != null) {
					ParseTask t = myTeamsTask;
					myTeamsTask = null;
					t.execute();
				}
			}
		}
	}

	@Override
	public void onPostExecute(EventListFeeds fc) {
		// MY_TEAMS falls through to the shared branch after setting skipRepairFeed. The shared
		// branch acts only once processParsedFeedInBackground has brought feedsToParse to zero.
		switch (fc) {
			case MY_TEAMS:
				skipRepairFeed = true;
			case FULL:
			case LEAGUES:
			case LEAGUE_EVENTS:
			case STAGE_EVENTS:
			case LEAGUE_PAGE_EVENTS:
			case PARTICIPANT_PAGE:
				if (feedsToParse == 0) {
					if (isStarted()) {
						isReady = true;
					}
					if (isUpdated()) {
						// Updated lists normally close a reload with a repair request; a round
						// with my-teams data finishes at once instead.
						if (skipRepairFeed) {
							afterRepair();
						} else {
							makeRepairFeedRequest(repairFeedToHeapManager);
						}
					} else {
						runOnFinishedCallbacks(eventListEntity);
					}

					skipRepairFeed = false;
				}
				break;
			case UPDATE:
				runOnFinishedCallbacks(eventListEntity);
				break;
			case REPAIR:
				if (isStarted()) {
					isReady = true;
				}
				afterRepair();
				break;
			default:
				throw new IllegalStateException("Unknown feed type '" + fc + "'! ");
		}
	}

	private void afterRepair() {
		// Records the repair time, which multi-sport lists store against the repair feed's limit,
		// then starts the timer and reports the entity finished.
		updateLastUpdated(EventListFeeds.REPAIR);
		startUpdateFeed();
		runOnFinishedCallbacks(eventListEntity);
	}

	/**
	 * Manages update feed responses; the shared entity is patched during parsing, so there is
	 * nothing to save afterwards.
	 */
	private static class UpdateFeedToHeapManager implements FeedToHeapManager {

		private final UpdateFeed feed;

		private UpdateFeedToHeapManager(UpdateFeed feed) {
			this.feed = feed;
		}

		@Override
		public void saveToHeap(EventHeap eventHeap, EventListEntity e) {
			/* nothing */
		}

		@Override
		public UpdateFeed getFeed() {
			return feed;
		}

		@Override
		public boolean skipEvent(String eventId) {
			return false;
		}
	}

	/**
	 * Same as the update manager, for repair feed responses.
	 */
	private static class RepairFeedToHeapManager implements FeedToHeapManager {

		private final RepairFeed feed;

		private RepairFeedToHeapManager(RepairFeed feed) {
			this.feed = feed;
		}

		@Override
		public void saveToHeap(EventHeap eventHeap, EventListEntity e) {
			/* nothing */
		}

		@Override
		public RepairFeed getFeed() {
			return feed;
		}

		@Override
		public boolean skipEvent(String eventId) {
			return false;
		}
	}

	/**
	 * Manages one downloaded feed; after parsing it records in the heap that this feed's data is
	 * loaded for the entity.
	 */
	private static class SingleFeedToHeapManager implements FeedToHeapManager {
		final Feed feed;

		SingleFeedToHeapManager(Feed feed) {
			this.feed = feed;
		}

		@Override
		public Feed getFeed() {
			return feed;
		}

		@Override
		public boolean skipEvent(String eventId) {
			return false;
		}

		@Override
		public void saveToHeap(EventHeap eventHeap, EventListEntity e) {
			eventHeap.onLoadFinished(e, feed);
		}

		@Override
		public String toString() {
			return "ParseTaskInfo{" +
					"feeds=" + feed +
					'}';
		}
	}

	private static class MyGameFeedToHeapManager implements FeedToHeapManager {
		/**
		 * Listed feeds keyed by event id; a later feed with the same event id replaces the earlier
		 * one.
		 */
		final Map<String, MyGameFeed> feeds = new HashMap<>();
		private final Feed feedToDownload;

		MyGameFeedToHeapManager(Feed feedToDownload, Set<MyGameFeed> myGameFeeds) {
			this.feedToDownload = feedToDownload;
			for(MyGameFeed f : myGameFeeds) {
				feeds.put(f.getEventId(), f);
			}
		}

		@Override
		public Feed getFeed() {
			return feedToDownload;
		}

		@Override
		public boolean skipEvent(String eventId) {
			// An empty set keeps every event; otherwise only listed event ids are kept.
			return !feeds.isEmpty() && !feeds.containsKey(eventId);
		}

		@Override
		public void saveToHeap(EventHeap eventHeap, EventListEntity e) {
			// Marks each listed event loaded with its own feed; events absent from the parsed
			// entity are passed over.
			for (Map.Entry<String, MyGameFeed> ent : feeds.entrySet()) {
				EventEntity ee = e.getEvent(ent.getKey());
				if (ee != null) {
					eventHeap.onLoadFinished(ee, ent.getValue());
				}
			}
		}

		@Override
		public String toString() {
			return "ParseTaskInfo{" +
					"feeds=" + feeds +
					'}';
		}
	}

	/**
	 * Describes the feeds one list is built from, and the heap uses it to match stored data to
	 * them.
	 */
	static class SettingsImpl implements Settings {

		private final Set<Feed> feeds = new HashSet<>();
		private final Set<MyTeamsFeed> myTeamsFeeds = new HashSet<>();
		private final boolean containsTodayFeed;
		private final Sport sport;

		/**
		 * The sport is set only when the sport-and-day feeds name exactly one sport id; none or
		 * several give null. Today's flag counts day-dependent feeds other than leagues feeds.
		 */
		SettingsImpl(Set<? extends Feed> fs) {
			Set<Integer> sportIds = new HashSet<>();
			boolean containsTodayFeed = false;
			for(Feed f : fs) {
				if(f instanceof MyTeamsFeed) {
					myTeamsFeeds.add((MyTeamsFeed) f);
				}
				if(f instanceof SportAndDayDependentFeed) {
					SportAndDayDependentFeed sdf = (SportAndDayDependentFeed) f;
					if(UpdaterFactory.isUpdateFeedEnabledFor(sdf.getDay()) && !(f instanceof LeaguesFeed)) {
						containsTodayFeed = true;
					}
					sportIds.add(sdf.getSportId());
				}

				this.feeds.add(f);
			}
			this.containsTodayFeed = containsTodayFeed;
			if(sportIds.size() == 1) {
				this.sport = Sports.getById(sportIds.iterator().next());
			} else {
				this.sport = null;
			}
		}

		@Override
		public void reduceToMissingFeeds(Set<Feed> fs) {
			fs.removeAll(feeds);
			Iterator<Feed> fsIt = fs.iterator();
			while(fsIt.hasNext()) {
				Feed missing = fsIt.next();
				for(Feed containedFeed : feeds) {
					if (missing.canBeLoadedByFeed(containedFeed)) {
						fsIt.remove();
						break;
					}
				}
			}
		}

		@Override
		public void getMyTeamsFeeds(Set<MyTeamsFeed> r) {
			r.addAll(myTeamsFeeds);
		}

		@Override
		public void getFeeds(Set<Feed> results) {
			results.addAll(feeds);
		}

		@Override
		public boolean containsDataFromAnyOfThisFeeds(Set<Feed> feeds) {
			// My-teams data matches through the shared my-teams feed; otherwise some held feed
			// must be loadable by one of the given feeds.
			if(!myTeamsFeeds.isEmpty() && feeds.contains(FeedFactory.getMyTeamsFeed())) {
				return true;
			}

			for(Feed f : this.feeds) {
				for(Feed toCheck : feeds) {
					if(f.canBeLoadedByFeed(toCheck)) {
						return true;
					}
				}
			}
			return false;
		}

		@Override
		public boolean containsDataFromFeed(Feed f) {
			return feeds.contains(f);
		}

		@Override
		public boolean isEmpty() {
			return feeds.isEmpty();
		}
	}

}
