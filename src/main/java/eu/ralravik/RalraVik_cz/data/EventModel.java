/*
 * Holds the data of one sports event: its identity, participants, home and away results, odds, and
 * sport-specific fields for golf, cricket, races and tennis-like set scores. The summary, odds,
 * statistics, match history, h2h, live comments and player statistics sub-models are created on
 * first getter call and then reused. Results pass through the sport's layout helper when written,
 * and the games-in-last-set entry is derived from set scores when read. setDetailTabs fixes which
 * detail tabs exist and clears a cached ordering, which getSortedDetailTabs rebuilds under a lock
 * from the feed order in allTabsOrderByFeed.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs;
import eu.ralravik.RalraVik_cz.data.event.EventModelH2HDataRow;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.data.event.RaceResultsImpl;
import eu.ralravik.RalraVik_cz.data.event.h2h.DataModel;
import eu.ralravik.RalraVik_cz.data.event.lineup.EventLineupProviderFactory;
import eu.ralravik.RalraVik_cz.data.event.summary.EventSummaryModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.Odds.Change;
import eu.ralravik.javalib.data.event.Odds.Type;
import eu.ralravik.javalib.data.event.Odds.Types;
import eu.ralravik.javalib.data.event.highlights.EventHighlightsProvider;
import eu.ralravik.javalib.data.event.lineup.list.EventLineupProvider;
import eu.ralravik.javalib.data.event.lineup.scratch.list.EventScratchProvider;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.statsResults.ResultsEditor;
import eu.ralravik.sharedlib.data.statsResults.StatsResultsManager;
import eu.ralravik.sharedlib.data.statsResults.StatsResultsManagerImpl;
import eu.ralravik.sharedlib.event.detail.view.EventTabProvider;
import eu.ralravik.sharedlib.event.detail.view.EventTabProviderFactory;
import eu.ralravik.sharedlib.event.detail.view.MenuBuilder;
import eu.ralravik.sharedlib.event.detail.view.MenuFactory;
import eu.ralravik.sharedlib.scoreFormatter.cricket.CricketType;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningPart;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.CricketScore;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventModel {

	public static final int EVENT_PARTICIPANT_HOLE_INFO_FINISHED = 2;
	public static final int EVENT_PARTICIPANT_HOLE_INFO_HOLE_COUNT = 3;
	public static final int EVENT_PARTICIPANT_HOLE_INFO_START_TIME = 1;
	/**
	 * On-course codes; eventParticipantOnCourse starts at -1, which equals NOT_STARTED.
	 */
	public static final int EVENT_PARTICIPANT_ON_COURSE_FINISHED = 0;
	public static final int EVENT_PARTICIPANT_ON_COURSE_LIVE = 1;
	public static final int EVENT_PARTICIPANT_ON_COURSE_NOT_STARTED = -1;

	private static final int INVALID_DAY = Integer.MAX_VALUE;
	// participants / winners
	public static int PARTICIPANT_HOME = 1;
	public static int PARTICIPANT_AWAY = 2;

	public static int WINNER_HOME = 1;
	public static int WINNER_AWAY = 2;

	public String id;
	public EventEntity entity;
	public LeagueEntity league;
	public DataType data;
	public Sport sport;
	public DependencyResolver sportDependencyResolver;
	public int stage;
	public int startTime;
	public int stageStartTime;
	public long finishedTime;
	public String age;
	public String weight;
	public String hashTag;
	public int dataTypeId = -1;
	public boolean fromMyTeamsFeed;
    public EventScore eventScore;
	/**
	 * Only replaced through setDetailTabs, so it always holds the result of adding the base tabs
	 * and filtering by sport.
	 */
	private HashSet<EventEntity.DetailTabs> detailTabs;
	public HashSet<EventEntity.DetailTabs> parsedDetailTabs;
	/**
	 * All the tabs available in tabMenu by the order in feed. Used in getSortedDetailTabs()
	 */
	public LinkedHashSet<EventEntity.DetailTabs> allTabsOrderByFeed;
	public LinkedHashSet<EventEntity.DetailTabs> parsedAllTabsOrderByFeed;
	/**
	 * Tab signs keyed by detail feed, with a separate map for the signs from updates; both are
	 * plain HashMaps outside the lock.
	 */
	private HashMap<DetailFeed, String> singns;
	private HashMap<DetailFeed, String> singnsUpdate;
	/**
	 * Cache for getSortedDetailTabs; null means it must be rebuilt. It is read and written only
	 * while holding lock.
	 */
	private LinkedHashSet<EventEntity.DetailTabs> sortedDetailTabs;

	public String bestOfFrames;

	public String parsedData;
	public ResultsEditor resultsEditor;
	public Highlighter highlighter = new Highlighter();
    public int advancingParticipant = -1;
	protected EnumMap<EventResultType, String> homeResults;
	protected EnumMap<EventResultType, String> awayResults;
	public final List<ParticipantModel> participants;
	public ParticipantType winner;
	public ParticipantType oddsWinnerType;
	public StandingEntity standingEntity;
	private EventSummaryModel summaryModel;
	public final EventBookmakerModel bookmakerModel;

	public int oddsWinner;
	public boolean oddsWinnerFilled;
	public boolean[] oddsOutcomeAvailable;
	public Change[] oddsOutcomeChange;
	public double[] oddsOutcomeValue;
	public String finalScore;
	private EventOddsModel oddsModel;
	public boolean liveInOffer;

	public Type oddsBettingType = Types.UNKNOWN;

	public final EventBookmakerModel liveBookmakerModel;
	public boolean liveMark;
	public int oddsBookmakerId;

    // participant details
	public Set<Jersey> jerseys;
	public String[] homeParticipantIds;
	public String[] awayParticipantIds;
	public String awayNameRaw;
	public String homeNameRaw;
	public String awayName;
	public String homeName;
	public String baseballShortNameAway;
	public String baseballShortNameHome;
	public String homeEventParticipantId;
	public String awayEventParticipantId;
	public boolean isNationalEvent;
	public String eventParticipantCountry[];
	public int eventParticipantCountryId[];
	public String eventParticipantTeamName;
	public String eventParticipantRank;
	public int eventParticipantStatus;
	/**
	 * Guards only sortedDetailTabs; the other fields are read and written without it.
	 */
	private final Object lock = new Object();
	public Boolean showInMyTeams = false;
	public int sourceType = -1;
	public int eventParticipantOnCourse = -1;
	/**
	 * Per-stage on-course codes, kept alongside the single eventParticipantOnCourse value.
	 */
	public Map<Integer, Integer> eventParticipantOnCourseByStage = new HashMap<>();
	public int eventParticipantHoleInfoType;
	public String eventParticipantHoleInfo;
	public String eventParticipantRanking[];
	public boolean eventParticipantRankTied;
	public int eventParticipantParDiff;
    public final StatsResultsManager statsResults = new StatsResultsManagerImpl();
	public int mergeStageType;
	public String awayRanking;
	public String homeRanking;
	public String cricketSentence;
	public String cricketLiveSentence;
	public String detailCricketSentence;
    public String raceTeamNameShort;
	public CricketType cricketType;
	public CricketSentenceProvider cricketSentenceProvider;
	public InningPart inningPart;
	public int service;
	public String awayRunRate;
	public String homeRunRate;
	public String cricketSentenceRaw;
	public CricketScore cricketScore;
	public int awayRedCards;
	public int homeRedCards;
	public int mmaFinishedInRound;
	public String eventInfo;
	public String extraInfo;
    public RaceResults raceResults;
    public RaceResultsImpl parsedRaceResults;
    public EventScratchProvider<TabFragment.TabListableInterface> eventScratchProvider;
    public EventLineupProvider<TabFragment.TabListableInterface> eventLineupProvider;
    public int endTime;
	public int gameTime;
	public boolean hasLiveCentre;

	public boolean wasParsedWithOddsEnabled;
	public String raceCurrentDistance;
	public String finishDistance;
	public int sportId;
	public String sort;
	public int stageType;
	public boolean playingOnSet;
	public EventLiveCommentsModel liveCommentsModel;
	private EventPlayerStatisticsModel playerStatisticsModel;
	private EventMatchHistoryModel matchHistoryModel;
	private EventStatisticsModel statisticsModel;
    private DataModel h2hModel;
	public EventModelH2HDataRow h2hRowDataModel;

	public String eventRoundName;

    public EventHighlightsProvider<TabFragment.TabListableInterface> eventHighlightsProvider;

    public StatsDataProvider statisticsDataProvider;
    public StatsDataProvider playerStatsDataProvider;
    public MenuTabsViewDataProvider matchHistoryViewDataProvider;
    public MenuTabsViewDataProvider matchCommentsViewDataProvider;
    public MenuTabsViewDataProvider liveCommentsViewDataProvider;
	public MenuTabsViewDataProvider newsViewDataProvider;
	public EventTabProvider<TabFragment.TabListableInterface, Menu> eventFowProvider;
    public EventTabProvider<TabFragment.TabListableInterface, Menu> eventBallByBallProvider;
	/**
	 * Creates every collection and both bookmaker models up front, so their getters never return
	 * null for a new model.
	 */
	public EventModel(String id, EventEntity entity, LeagueEntity league) {
		this.id = id;
		this.entity = entity;
		this.league = league;
        this.homeResults = new EnumMap<>(EventResultType.class);
        this.awayResults = new EnumMap<>(EventResultType.class);
		this.bookmakerModel = new EventBookmakerModel();
		this.liveBookmakerModel = new EventBookmakerModel();
		this.detailTabs = new HashSet<>();
		this.parsedDetailTabs = new HashSet<>();
		this.allTabsOrderByFeed = new LinkedHashSet<>();
		this.parsedAllTabsOrderByFeed = new LinkedHashSet<>();
		this.singns = new HashMap<>();
		this.singnsUpdate = new HashMap<>();
		// Seeds the base tabs at construction; sport is not yet assigned at this point, so
		// filterBySport receives the field's initial null.
		setDetailTabs(new HashSet<EventEntity.DetailTabs>());
		participants = new ArrayList<>();
		data = new DataType();
	}

	/**
	 * Resolves from the current sport on first call and caches the result; changing sport later
	 * does not refresh the cached resolver.
	 */
	public DependencyResolver getSportDependencyResolver() {
		if (sportDependencyResolver == null) {
			sportDependencyResolver = Dependency.getForConfig(DependencyConfig.forSport(sport));
		}
		return sportDependencyResolver;
	}

	/**
	 * Goes through getSummaryModel, so it creates the summary model if none exists yet.
	 */
	public void notifyEventDetailClose() {
		getSummaryModel().setDefaultTabAfterFirstParse = true;
	}

	/**
	 * Each image goes to index eventOrder when the list is already longer than that order, and is
	 * appended otherwise. Example: participants with orders 1 then 0 give [] -> [img1] (size 0 is
	 * not > 1), then img0 is inserted at 0 -> [img0, img1].
	 */
	public List<String> getParticipantImages(ParticipantType participantType) {
		List<String> ret = new ArrayList<>();
		for(ParticipantModel p : getParticipants(participantType)) {
			int order = p.eventOrder(id);
			String image = p.getImage();
			if(ret.size() > order) {
				ret.add(order, image);
			} else {
				ret.add(image);
			}
		}
		return ret;
	}

	/**
	 * These three checks map the coarse stageType id to EventStageType; the isStage* checks below
	 * mostly test the finer-grained stage field.
	 */
	public boolean isLive() {
		return EventStageType.getById(stageType) == EventStageType.live;
	}

	public boolean isFinished() {
		return EventStageType.getById(stageType) == EventStageType.finished;
	}

	public boolean isScheduled() {
		return EventStageType.getById(stageType) == EventStageType.scheduled;
	}

	public boolean isStageInterupted() {
		return stage == EventStage.Interupted.getId();
	}

	public boolean isStageAbandoned () {
		return stage == EventStage.Abandoned.getId();
	}
	public boolean isStageLive() {
		// This compares stageType with an EventStageType id, like the neighbouring checks.
		return stageType == EventStageType.live.getId();
	}
	/**
	 * True for a live stageType, or for any stageType whose stage is Interupted.
	 */
	public boolean isStageLiveOrInterupted () {
		return stageType == EventStageType.live.getId() || isStageInterupted ();
	}

	/**
	 * True for every stageType except finished, and also true for a finished event whose stage is
	 * Interupted.
	 */
	public boolean isStageNotFinishedOrInterupted () {
		return stageType != EventStageType.finished.getId() || isStageInterupted ();
	}

	public boolean isStageAfterDay () {
		return EventStage.STAGES_AFTER_DAY.contains(stage);
	}

	/**
	 * -1 means no size limit, so every matching participant is returned.
	 */
	public List<ParticipantModel> getParticipants(ParticipantType participantType) {
		return getParticipants(participantType, -1);
	}

	/**
	 * Uses the same ordering as getParticipantImages: insert at eventOrder when the list is
	 * already longer, otherwise append. Only participants matching the type count toward
	 * requiredSize.
	 */
	public List<ParticipantModel> getParticipants(ParticipantType participantType, int requiredSize) {
		List<ParticipantModel> ret = new ArrayList<>();
		for (ParticipantModel pm : participants) {
			if (pm.isTypeOf(id, participantType)) {
				int order = pm.eventOrder(id);
				if (ret.size() > order) {
					ret.add(order, pm);
				} else {
					ret.add(pm);
				}
			} else {
				continue;
			}

			// Stops as soon as requiredSize matching participants are collected. For example,
			// requiredSize 1 returns just the first match in the participants order.
			if (requiredSize != -1 && ret.size() == requiredSize) {
				break;
			}
		}
		return ret;
	}

	public boolean hasOnlyFinalResult() {
		// The event's own sourceType wins; the league's sourceType is used only while the event's
		// is unset (-1). Both paths also require a scheduled event.
		return isScheduled() && (sourceType == 2 || (league.getSourceType() == 2 && sourceType == -1));
	}

    public EnumMap<EventResultType, String> getHomeResults() {
        return homeResults;
    }

    public EnumMap<EventResultType, String> getAwayResults() {
        return awayResults;
    }

    /**
     * Stores the value after the layout helper for sportId reformats it. The helper sees the map
     * before this put, and sportId must match a known sport. Writing any type other than GAME or
     * GAMES_IN_LAST_SET drops the stored GAMES_IN_LAST_SET, so getResult derives it again from the
     * set scores.
     */
    public void setResult(EnumMap<EventResultType, String> map, EventResultType type, String value) {
        map.put(type, Sports.getById(sportId).getLayoutHelper().prepareResult(map, type, value));
        if (type != EventResultType.GAME && type != EventResultType.GAMES_IN_LAST_SET) {
            map.remove(EventResultType.GAMES_IN_LAST_SET);
        }
    }

    /**
     * When GAMES_IN_LAST_SET is missing, this walks the map in enum declaration order and stores
     * each set-score value it meets. It stops at the first null set score, so the value from the
     * last set before that null wins. Example: set1 "6", set2 "4", set3 null stores "6", then "4",
     * then stops, and "4" is returned.
     */
    public String getResult(EnumMap<EventResultType, String> map, EventResultType type) {
        if (type == EventResultType.GAMES_IN_LAST_SET && map.get(EventResultType.GAMES_IN_LAST_SET) == null) {
            for (Map.Entry<EventResultType, String> entry : map.entrySet()) {
                if (entry.getKey().isSetScore()) {
                    if (entry.getValue() == null) {
                        break;
                    }
                    map.put(EventResultType.GAMES_IN_LAST_SET, entry.getValue());
                }

            }
        }
        return map.get(type);
    }

	public void setHomeResult(EventResultType type, String value) {
        setResult(homeResults, type, value);
	}

	public String getHomeResult(EventResultType type) {
        return getResult(homeResults, type);
	}

	public void setAwayResult(EventResultType type, String value) {
        setResult(awayResults, type, value);
	}

	public String getAwayResult(EventResultType type) {
        return getResult(awayResults, type);
	}

	/**
	 * Changes the passed set in place by adding the five base tabs, then keeps the sport-filtered
	 * result. The cached sorted order is cleared first so the next getSortedDetailTabs call
	 * rebuilds it.
	 */
	public void setDetailTabs(HashSet<DetailTabs> detailTabs) {
		synchronized (lock) {
			sortedDetailTabs = null;
		}
		detailTabs.add(DetailTabs.COMMON);
		detailTabs.add(DetailTabs.SUMMARY);
		detailTabs.add(DetailTabs.PREMATCH_ODDS);
		detailTabs.add(DetailTabs.BROADCASTING);
		detailTabs.add(DetailTabs.STAGE_INFO);
		this.detailTabs = DetailTabs.filterBySport(detailTabs, sport);
	}

	public HashSet<DetailTabs> getDetailTabs() {
		return detailTabs;
	}

	/**
	 *
	 * @return Tabs sorted by {@link EventModel#allTabsOrderByFeed}
	 */
	public ArrayList<DetailTabs> getSortedDetailTabs() {
		// SUMMARY always comes first. Then come the feed-ordered tabs that are in detailTabs, are
		// not fake and have no parent tab. A tab in detailTabs but absent from allTabsOrderByFeed
		// is left out. Only setDetailTabs clears the cache, so changing allTabsOrderByFeed alone
		// does not reorder it. The caller gets a fresh list copy.
		synchronized (lock) {
			if (sortedDetailTabs == null) {
				// Create sorted set and allocate with series of tabs
				sortedDetailTabs = new LinkedHashSet<>();
				sortedDetailTabs.add(DetailTabs.SUMMARY);
				for (DetailTabs dt : allTabsOrderByFeed) {
					if (detailTabs.contains(dt) && !dt.fakeTab && dt.parentTab == null) {
						sortedDetailTabs.add(dt);
					}
				}
			}
		}
		return new ArrayList<>(sortedDetailTabs);
	}

	public void setTabSign(DetailFeed df, String sign) {
		singns.put(df, sign);
	}
	public void setTabSignUpdate(DetailFeed df, String sign) {
		singnsUpdate.put(df, sign);
	}

	public String getTabSign(DetailFeed df) {
		return singns.get(df);
	}

	public String getTabSignUpdate(DetailFeed df) {
		return singnsUpdate.get(df);
	}

	/**
	 * Requires a set sport, a duel league, and a GOLF_FINAL result on both sides. The results are
	 * read through getResult.
	 */
	public boolean hasFinalResult() {
		return sport != null
				&& league.isDuel()
				&& getHomeResult(EventResultType.GOLF_FINAL) != null
				&& getAwayResult(EventResultType.GOLF_FINAL) != null;

	}

	public String getResult(Common.EventParticipantType type, EventResultType resultType) {
		return type == Common.EventParticipantType.HOME ? getHomeResult(resultType) : getAwayResult(resultType);
	}

	public String getNoDuelId() {
		return league.getNoDuelEventId();
	}

	public boolean isDuel() {
		return league.isDuel();
	}

	public boolean showLiveBetting() {
		// Needs the live-odds config flag, an event offered live, and a live stageType.
		return Config.getBool(Keys.DETAIL_ODDS_LIVE_ENABLE) && liveInOffer && isLive();
	}

	public boolean showLiveBettingButton() {
		// Same conditions as showLiveBetting, plus both the bet-button flag and the affiliate
		// flag.
		return Config.getBool(Keys.DETAIL_ODDS_LIVE_BET_BUTTON_ENABLE) && liveInOffer && isLive()
				&& Config.getBool(Keys.DETAIL_ODDS_AFFILIATE_ENABLE);
	}

	@Override
	public String toString() {
		return "EventModel{" +
			   "sport=" + sport +
			   ", awayNameRaw='" + awayNameRaw + '\'' +
			   ", homeNameRaw='" + homeNameRaw + '\'' +
			   '}';
	}

	/**
	 * This and the following lazy getters are not synchronized. Once created, each sub-model lives
	 * as long as this event model; some of them receive this model as a back-reference.
	 */
	public EventSummaryModel getSummaryModel() {
		if (summaryModel == null) {
			summaryModel = new EventSummaryModel(this);
		}
		return summaryModel;
	}

	public EventOddsModel getOddsModel() {
		if (oddsModel == null) {
			oddsModel = new EventOddsModel();
		}
		return oddsModel;
	}

	public EventStatisticsModel getStatisticsModel() {
		if (statisticsModel == null) {
			statisticsModel = new EventStatisticsModel();
		}
		return statisticsModel;
	}

	public EventMatchHistoryModel getMatchHistoryModel() {
		if (matchHistoryModel == null) {
			matchHistoryModel = new EventMatchHistoryModel(this);
		}
		return matchHistoryModel;
	}

    public DataModel getH2hModel() {
        if (h2hModel == null) {
            h2hModel = new DataModel(this);
        }
        return h2hModel;
    }

    public EventLiveCommentsModel getLiveCommentsModel() {
        if (liveCommentsModel == null) {
            liveCommentsModel = new EventLiveCommentsModel();
        }
        return liveCommentsModel;
    }

	public EventPlayerStatisticsModel getPlayerStatisticsModel() {
		if (playerStatisticsModel == null) {
			playerStatisticsModel = new EventPlayerStatisticsModel();
		}
		return playerStatisticsModel;
	}

    public EventLineupProvider<TabFragment.TabListableInterface> getLineupProvider() {
        // The empty provider is not stored, so a new one is made on every call while no provider
        // is set.
        return eventLineupProvider == null ? EventLineupProviderFactory.makeEmpty() : eventLineupProvider;
    }

    public EventTabProvider<TabFragment.TabListableInterface, Menu> getFowProvider() {
        // While no provider is set, each call builds a new empty provider through a factory with a
        // null first argument and a menu factory that makes a fresh Menu.
        return eventFowProvider == null ?
                new EventTabProviderFactory<TabFragment.TabListableInterface, Menu, eu.ralravik.sharedlib.event.detail.fow.WicketModel>(null, new MenuBuilder<>(new MenuFactory<Menu>() {
                    @Override
                    public Menu make(List<String> tabOrder) {
                        return eu.ralravik.javalib.tabMenu.MenuFactory.make();
                    }
                })).makeEmpty() :
                eventFowProvider;
    }

    public EventTabProvider<TabFragment.TabListableInterface, Menu> getBallByBallProvider() {
        // Same fallback as getFowProvider, typed for ball-by-ball models; a new empty provider is
        // built on every call.
        return eventBallByBallProvider == null ?
            new EventTabProviderFactory<TabFragment.TabListableInterface, Menu, eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModel>(null, new MenuBuilder<>(new MenuFactory<Menu>() {
                @Override
                public Menu make(List<String> tabOrder) {
                    return eu.ralravik.javalib.tabMenu.MenuFactory.make();
                }
            })).makeEmpty() :
            eventBallByBallProvider;
    }

    /**
     * Unlike the lineup and cricket providers, these accessors have no empty fallback and return
     * null until the field is assigned.
     */
    public StatsDataProvider getStatisticsDataProvider() {
        return statisticsDataProvider;
    }

    public StatsDataProvider getPlayerStatsDataProvider() {
        return playerStatsDataProvider;
    }

    public MenuTabsViewDataProvider getMatchHistoryViewDataProvider() {
        return matchHistoryViewDataProvider;
    }

    public MenuTabsViewDataProvider getMatchCommentsViewDataProvider() {
        return matchCommentsViewDataProvider;
    }

    public MenuTabsViewDataProvider getLiveCommentsViewDataProvider() {
        return liveCommentsViewDataProvider;
    }

	public MenuTabsViewDataProvider getNewsViewDataProvider() {
		return newsViewDataProvider;
	}
}
