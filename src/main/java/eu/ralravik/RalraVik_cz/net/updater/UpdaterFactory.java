/*
 * Builds every updater the app uses, reading the data URL, project ids, language id and update
 * interval from Config each time a method runs. Three static event heaps are shared between
 * updaters: the main one by event lists, my-games and event detail; one by league page lists; and
 * one by participant page lists, the squad and info parsers and the holders that wrap them. Most
 * single-feed methods follow one pattern: a URL of DATA_URL plus a prefix and ids, a
 * RequestFactory that returns the request, and a DataParserFactory that picks the parser, both
 * handed to a RequestUpdater. clearHeapSettings swaps all three heaps, which affects only updaters
 * and parsers that read the fields afterwards.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.FilterType;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.NewEventDetailUpdater;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.RalraVik_cz.net.updater.league.LeaguePageModelDataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.top.TopLeagueDataParser;
import eu.ralravik.RalraVik_cz.net.updater.node.NodeDataParser;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.ParticipantInfoDataParser;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.ParticipantPageUpdaterHolder;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.ParticipantPageUpdaterHolderImpl;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.SquadParser;
import eu.ralravik.RalraVik_cz.net.updater.player.page.PlayerPageCareerModelParser;
import eu.ralravik.RalraVik_cz.net.updater.player.page.PlayerPageMatchesModelParser;
import eu.ralravik.RalraVik_cz.net.updater.player.page.PlayerPageTransferModelParser;
import eu.ralravik.RalraVik_cz.net.updater.rankingList.RankingDataParser;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestFactory;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;
import eu.ralravik.RalraVik_cz.parser.EventEntityFilter;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.RunnableTimerFactory;
import eu.ralravik.RalraVik_cz.utils.time.ServerTimeProvider;
import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolder;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.data.league.top.TopLeagueList;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.log.TestFullFeedLog;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FeedReducerImpl;
import eu.ralravik.javalib.net.updater.event.list.feed.ParticipantPageFeed;
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilder;
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilderImpl;
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilderTopSearch;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesModel;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferList;
import eu.ralravik.sharedlib.data.table.model.Node;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Factory for all updaters using app configuration
 */
public final class UpdaterFactory {

    /**
     * Volatile so a factory call on any thread sees the heap most recently assigned by
     * clearHeapSettings; each factory method reads the field once, and the updater it builds keeps
     * that instance.
     */
    private static volatile EventHeap EVENT_HEAP = new EventHeap();
    private static volatile EventHeap LEAGUE_PAGE_EVENT_HEAP = new EventHeap();
    private static volatile EventHeap PARTICIPANT_PAGE_EVENT_HEAP = new EventHeap();

    /**
     * Stops all event heaps and replaces them with new ones
     */
    public static void clearHeapSettings() {
        // The thread hash code lets heap clears be matched in the log against the updater
        // creations that log the same way.
        if (TestFullFeedLog.isEnabled()) {
            TestFullFeedLog.addEventLog("Clear Heaps, thread: " + Thread.currentThread().hashCode());
        }
        // Each old heap is stopped before its field is reassigned, so updaters created earlier
        // still hold the stopped instance and only later factory calls get the new one.
        EVENT_HEAP.stop();
        EVENT_HEAP = new EventHeap();

        LEAGUE_PAGE_EVENT_HEAP.stop();
        LEAGUE_PAGE_EVENT_HEAP = new EventHeap();

        PARTICIPANT_PAGE_EVENT_HEAP.stop();
        PARTICIPANT_PAGE_EVENT_HEAP = new EventHeap();
    }

    /**
     * Uses the main EVENT_HEAP and the caller's filter for parsing; every call gets its own timer,
     * server time provider and feed reducer, while the heap is shared with my-games and event
     * detail updaters.
     */
    public static Updater<EventListEntity> makeEventListUpdater(EventListEntityFactory factory, Set<? extends Feed> set,
                                                                EventEntityFilter filter) {
        if (TestFullFeedLog.isEnabled()) {
            TestFullFeedLog.addEventLog("Make EventListUpdater, use EventHeap, thread: " + Thread.currentThread().hashCode());
        }
        return new EventListUpdaterImpl(
                Config.get(Keys.DATA_URL),
                Config.get(Keys.PROJECT_TYPE),
                EVENT_HEAP,
                factory, set, Config.getInt(Keys.UPDATE_INTERVAL),
                new EventListUpdaterParseTaskFactoryImpl(filter),
                RunnableTimerFactory.makeTimer(),
                new ServerTimeProvider(),
                new FeedReducerImpl());
    }

    /**
     * Same construction as makeEventListUpdater, but with no filter and a heap chosen by the
     * caller; the league page and participant page list updaters use it with their own heaps.
     */
    static EventListUpdater makeAbstractEventListUpdater(EventListEntityFactory factory, Set<Feed> set,
                                                         EventHeap eventHeap) {
        return new EventListUpdaterImpl(
                Config.get(Keys.DATA_URL),
                Config.get(Keys.PROJECT_TYPE),
                eventHeap,
                factory, set, Config.getInt(Keys.UPDATE_INTERVAL),
                new EventListUpdaterParseTaskFactoryImpl(),
                RunnableTimerFactory.makeTimer(),
                new ServerTimeProvider(),
                new FeedReducerImpl());
    }

    /**
     * Backed by the main EVENT_HEAP, so its events are shared with the general list and detail
     * updaters.
     */
    public static MyGamesUpdater makeMyGamesUpdater(EventListEntityFactory factory, boolean isFirstRun,
                                                    boolean followedOnly,
                                                    Sport sport, int day,
                                                    boolean isOldState) {
        if (TestFullFeedLog.isEnabled()) {
            TestFullFeedLog.addEventLog("Make MyGamesUpdater, use EventHeap, thread: " + Thread.currentThread().hashCode());
        }
        return new MyGamesUpdaterImpl(EVENT_HEAP, factory, isFirstRun, followedOnly, sport, day, isOldState);
    }

    /**
     * The cast requires an updater made by makeMyGamesUpdater; any other MyGamesUpdater
     * implementation throws ClassCastException here.
     */
    public static void setMyGamesUpdaterSportAndDay(MyGamesUpdater myGamesUpdater, Sport sport, int day) {
        ((MyGamesUpdaterImpl)myGamesUpdater).setSportAndDay(sport, day);
    }

    public static Updater<StandingListEntity> makeStandingListUpdater(StandingListEntity model, int contentType) {
        return new StandingListUpdater(model, contentType);
    }

    public static Updater<EventListEntity> getLeaguePageUpdater(Section section, String seasonKey, int tournamentStageId, int projectId) {
        // The section's feed list generator decides which feeds the page loads for this project,
        // season and tournament stage.
        Set<Feed> set = section.getFeedListGenerator().makeFor(projectId, seasonKey, tournamentStageId);
        // Each make call returns a new empty entity, so the updater starts from no data each time
        // it asks for one.
        return makeAbstractEventListUpdater(new EventListEntityFactory() {
            @Override
            public EventListEntity make() {
                return new EventListEntity();
            }
        }, set, LEAGUE_PAGE_EVENT_HEAP);
    }

    /**
     * The URL is DATA_URL followed by "tol_" and the project id, for example a project id of 5
     * gives a path ending in tol_5; this is the only request built here with skipSignCheck set to
     * true.
     */
    public static Updater getTopLeagueUpdater() {
        final String url = Config.get(Keys.DATA_URL) + "tol_" + Config.get(Keys.PROJECT_ID);
        final Request request = new Request.Builder(url)
                .setSkipSignCheck(true)
                .build();
        // Raw types are used here, so the parse task factory and parser factory are not checked
        // against TopLeagueList at compile time.
        final ParseTaskFactoryImpl parseTaskFactory = new ParseTaskFactoryImpl<>();
        final DataParserFactory dataParserFactory = new DataParserFactory<TopLeagueList>() {
            @Override
            public DataParser<TopLeagueList> make(Response response) {
                return new TopLeagueDataParser(response.getFeed());
            }
        };
        // The request is built once, before this factory, so every makeRequest call returns the
        // same instance and later Config changes do not alter its URL.
        RequestFactory requetFactory = new RequestFactory() {
            @Override
            public Request makeRequest() {
                return request;
            }
        };
        return new RequestUpdater<TopLeagueList>(requetFactory, parseTaskFactory, dataParserFactory);
    }

    public static AbstractUpdater<StandingEntity> makeAbstractStandingUpdater(StandingEntity model) {
        return new StandingUpdater(model);
    }

    public static Updater<SportListEntity> makeSportListUpdater(SportListEntity model) {
        return new SportListUpdater(model);
    }

    public static Updater<List<ConfigEntity>> makeWebViewInfoUpdater() {
        return new WebConfigUpdater();
    }

    public static Updater<Response> makeRequestLoader(Request request) {
        return new RequestLoader(request);
    }

    /**
     * Only FilterType ALL, TEAM and TOURNAMENT set flags; any other value passes the switch
     * without setting any, leaving the builder's own defaults, and a null filter throws
     * NullPointerException at the switch.
     */
    public static Updater<SearchResultList> makeSearchUpdater(String query, FilterType filter) {
        final UrlBuilderImpl urlBuilder = new UrlBuilderImpl(query,
                Config.get(Keys.SEARCH_SERVER_URL),
                Config.getInt(Keys.LANGUAGE_ID),
                Config.getInt(Keys.PARENT_PROJECT_ID),
                Config.getInt(Keys.PROJECT_TYPE));
        switch (filter) {
            case ALL:
                urlBuilder.setSearchParticipants(true);
                urlBuilder.setSearchPlayers(true);
                urlBuilder.setSearchTournaments(true);
                break;
            case TEAM:
                urlBuilder.setSearchParticipants(true);
                urlBuilder.setSearchPlayers(false);
                urlBuilder.setSearchTournaments(false);
                break;
            case TOURNAMENT:
                urlBuilder.setSearchTournaments(true);
                urlBuilder.setSearchPlayers(false);
                urlBuilder.setSearchParticipants(false);
                break;
        }
        // Only the standard search is limited to the sports that have search enabled; the
        // top-query builder below gets no sport list.
        Collection<Integer> sportIds = Sports.getSportsWithSearchEnable();
        urlBuilder.addSports(sportIds);
        return new SearchUpdater.Builder(SearchUpdater.SearchType.STANDARD, new ParseTaskFactoryImpl<String, SearchResultList>(),
                urlBuilder)
                .build();
    }

    public static Updater<SearchResultList> makeTopQuerySearchUpdater(FilterType filter) {
        // UrlBuilderTopSearch takes the search server URL as its last argument, unlike
        // UrlBuilderImpl where it comes right after the query.
        final UrlBuilder urlBuilder = new UrlBuilderTopSearch(
                Config.getInt(Keys.LANGUAGE_ID),
                Config.getInt(Keys.PARENT_PROJECT_ID),
                Config.getInt(Keys.PROJECT_TYPE),
                Config.get(Keys.SEARCH_SERVER_URL));
        switch (filter) {
            case ALL:
                urlBuilder.setSearchParticipants(true);
                urlBuilder.setSearchPlayers(true);
                urlBuilder.setSearchTournaments(true);
                break;
            case TEAM:
                urlBuilder.setSearchParticipants(true);
                urlBuilder.setSearchPlayers(false);
                urlBuilder.setSearchTournaments(false);
                break;
            case TOURNAMENT:
                urlBuilder.setSearchTournaments(true);
                urlBuilder.setSearchPlayers(false);
                urlBuilder.setSearchParticipants(false);
                break;
        }

        return new SearchUpdater.Builder(SearchUpdater.SearchType.TOP_QUERY, new ParseTaskFactoryImpl<String, SearchResultList>(), urlBuilder)
                .build();
    }

    public static Updater<ParticipantPage> makeParticipantPageUpdater(int sportId, String participantId) {
        // For sport 1 and participant "abc" the URL ends in pi_1_abc.
        final String url = Config.get(Keys.DATA_URL) + "pi_" + sportId + "_" + participantId;
        final Request request = new Request.Builder(url)
                .setSkipSignCheck(false)
                .build();
        final ParseTaskFactoryImpl parseTaskFactory = new ParseTaskFactoryImpl<>();
        final DataParserFactory dataParserFactory = new DataParserFactory<ParticipantPage>() {
            @Override
            public DataParser<ParticipantPage> make(Response response) {
                // The anonymous class reads PARTICIPANT_PAGE_EVENT_HEAP when a response arrives,
                // not when the updater is made, so after clearHeapSettings the parser gets the new
                // heap.
                return new ParticipantInfoDataParser(PARTICIPANT_PAGE_EVENT_HEAP, response.getFeed(), participantId, sportId);
            }
        };
        RequestFactory requetFactory = new RequestFactory() {
            @Override
            public Request makeRequest() {
                return request;
            }
        };
        return new RequestUpdater<ParticipantPage>(requetFactory, parseTaskFactory, dataParserFactory);
    }

    public static ParticipantPageUpdaterHolder<EventListEntity> makeParticipantPageSectionUpdater(
            String participantId, int sportId, int projectId) {
        // The set holds a single ParticipantPageFeed, so the list updater loads only this
        // participant's events for the given sport and project.
        Set<Feed> set = new HashSet<>();
        set.add(new ParticipantPageFeed(participantId, sportId, projectId));
        EventListUpdater updater = makeAbstractEventListUpdater(new EventListEntityFactory() {
            @Override
            public EventListEntity make() {
                return new EventListEntity();
            }
        }, set, PARTICIPANT_PAGE_EVENT_HEAP);
        // The holder gets the same participant heap as the list updater, both read when this
        // method runs, together with the participant id.
        return new ParticipantPageUpdaterHolderImpl<EventListEntity>(updater, PARTICIPANT_PAGE_EVENT_HEAP, participantId);
    }

    public static Updater<PlayerMatchesModel> makePlayerMatchesUpdater(final String playerId, final int page) {
        // The URL is built inside makeRequest, so every request reads DATA_URL afresh; player "p1"
        // and page 2 give plm_p1_2.
        RequestFactory requestFactory = new RequestFactory() {
            @Override
            public Request makeRequest() {
                final String url = Config.get(Keys.DATA_URL) + "plm_" + playerId + "_" + page;
                return new Request.Builder(url).setSkipSignCheck(false).build();
            }
        };
        final ParseTaskFactoryImpl parseTaskFactory = new ParseTaskFactoryImpl<>();
        final DataParserFactory dataParserFactory = new DataParserFactory<PlayerMatchesModel>() {
            @Override
            public DataParser<PlayerMatchesModel> make(Response response) {
                return new PlayerPageMatchesModelParser(response.getFeed());
            }
        };
        return new RequestUpdater<PlayerMatchesModel>(requestFactory, parseTaskFactory, dataParserFactory);
    }

    public static Updater<PlayerCareerModel> makePlayerCareerUpdater(final String playerId, final int sportId, final int projectId) {
        // The URL is "plc_" followed by the sport id and then the player id.
        RequestFactory requestFactory = new RequestFactory() {
            @Override
            public Request makeRequest() {
                final String url = Config.get(Keys.DATA_URL) + "plc_" + sportId + "_" + playerId;
                return new Request.Builder(url).setSkipSignCheck(false).build();
            }
        };
        final ParseTaskFactoryImpl parseTaskFactory = new ParseTaskFactoryImpl<>();
        final DataParserFactory dataParserFactory = new DataParserFactory<PlayerCareerModel>() {
            @Override
            public DataParser<PlayerCareerModel> make(Response response) {
                return new PlayerPageCareerModelParser(response.getFeed());
            }
        };
        return new RequestUpdater<PlayerCareerModel>(requestFactory, parseTaskFactory, dataParserFactory);
    }

    public static Updater<PlayerTransferList> makePlayerTransferUpdater(final String playerId, final int sportId) {
        // The URL is "plt_" followed by the sport id and then the player id, for example sport 2
        // and player "p1" give plt_2_p1.
        RequestFactory requestFactory = new RequestFactory() {
            @Override
            public Request makeRequest() {
                final String url = Config.get(Keys.DATA_URL) + "plt_" + sportId + "_" + playerId;
                return new Request.Builder(url).setSkipSignCheck(false).build();
            }
        };
        final ParseTaskFactoryImpl parseTaskFactory = new ParseTaskFactoryImpl<>();
        final DataParserFactory dataParserFactory = new DataParserFactory<PlayerTransferList>() {
            @Override
            public DataParser<PlayerTransferList> make(Response response) {
                return new PlayerPageTransferModelParser(response.getFeed());
            }
        };
        return new RequestUpdater<PlayerTransferList>(requestFactory, parseTaskFactory, dataParserFactory);
    }

    public static ParticipantPageUpdaterHolder<Node> makeTeamTransferUpdater(final String participantId) {
        // The URL uses only the participant id after "tetr_", with no sport id, and is rebuilt on
        // every makeRequest call.
        RequestFactory requestFactory = new RequestFactory() {
            @Override
            public Request makeRequest() {
                final String url = Config.get(Keys.DATA_URL) + "tetr_" + participantId;
                return new Request.Builder(url).setSkipSignCheck(false).build();
            }
        };
        final ParseTaskFactoryImpl parseTaskFactory = new ParseTaskFactoryImpl<>();
        final DataParserFactory dataParserFactory = new DataParserFactory<Node>() {
            @Override
            public DataParser<Node> make(Response response) {
                return new NodeDataParser(response.getFeed());
            }
        };
        RequestUpdater<Node> requestUpdater = new RequestUpdater<Node>(requestFactory, parseTaskFactory, dataParserFactory);
        // Although the data is a Node tree, the updater is wrapped in a participant page holder
        // with the participant heap read at this point.
        return new ParticipantPageUpdaterHolderImpl<Node>(requestUpdater, PARTICIPANT_PAGE_EVENT_HEAP, participantId);
    }

    /**
     * Only sport ids 0 and -1 return true; sport 1, for example, returns false.
     */
    public static boolean isUpdateFeedEnabledFor(int sportId) {
        return sportId == 0 || sportId == -1;
    }

    /**
     * The detail updater shares the main EVENT_HEAP with the list and my-games updaters and takes
     * the event and event-participant ids from the context holder.
     */
    public static NewEventDetailUpdater makeNewEventDetailUpdater(EventDetailContextHolder contextHolder) {
        if (TestFullFeedLog.isEnabled()) {
            TestFullFeedLog.addEventLog("Make NewEventDetailUpdater, use EventHeap, thread: " + Thread.currentThread().hashCode());
        }
        return new NewEventDetailUpdater(EVENT_HEAP, contextHolder.getEventId(),
                contextHolder.getEventParticipantId());
    }

    public static Updater<RankingList> makeRankingListUpdater(String rankingId) {
        // The URL is "ra_" followed by the ranking id, and the request is built once and reused by
        // every makeRequest call.
        final String url = Config.get(Keys.DATA_URL) + "ra_" + rankingId;
        final Request request = new Request.Builder(url)
                .setSkipSignCheck(false)
                .build();
        final ParseTaskFactoryImpl parseTaskFactory = new ParseTaskFactoryImpl<>();
        final DataParserFactory dataParserFactory = new DataParserFactory<RankingList>() {
            @Override
            public DataParser<RankingList> make(Response response) {
                return new RankingDataParser(response.getFeed());
            }
        };
        RequestFactory requetFactory = new RequestFactory() {
            @Override
            public Request makeRequest() {
                return request;
            }
        };
        return new RequestUpdater<RankingList>(requetFactory, parseTaskFactory, dataParserFactory);
    }

    public static Updater<LeaguePageModel> makeLeaguePageMainUpdater(String tournamentStageId) {
        // The tournament stage id is passed as a string and appended after "tsi_" as it is.
        final String url = Config.get(Keys.DATA_URL) + "tsi_" + tournamentStageId;
        final Request request = new Request.Builder(url)
                .setSkipSignCheck(false)
                .build();
        final ParseTaskFactoryImpl parseTaskFactory = new ParseTaskFactoryImpl<>();
        final DataParserFactory dataParserFactory = new DataParserFactory<LeaguePageModel>() {
            @Override
            public DataParser<LeaguePageModel> make(Response response) {
                return new LeaguePageModelDataParser(response.getFeed());
            }
        };
        RequestFactory requestFactory = new RequestFactory() {
            @Override
            public Request makeRequest() {
                return request;
            }
        };
        return new RequestUpdater<>(requestFactory, parseTaskFactory, dataParserFactory);
    }

    public static ParticipantPageUpdaterHolder<ParticipantPage> makeParticipantPageSquadUpdater(
            String participantId, int sportId) {
        // For sport 1 and participant "abc" the URL ends in sq_1_abc.
        final String url = Config.get(Keys.DATA_URL) + "sq_" + sportId + "_" + participantId;
        final Request request = new Request.Builder(url)
                .setSkipSignCheck(false)
                .build();
        final ParseTaskFactoryImpl parseTaskFactory = new ParseTaskFactoryImpl<>();
        final DataParserFactory dataParserFactory = new DataParserFactory<ParticipantPage>() {
            @Override
            public DataParser<ParticipantPage> make(Response response) {
                // As with the info parser, the heap field is read when the response arrives, so
                // this parser and the holder below can end up with different heaps if
                // clearHeapSettings runs in between.
                return new SquadParser(PARTICIPANT_PAGE_EVENT_HEAP, response.getFeed(), participantId, sportId);
            }
        };
        RequestFactory requetFactory = new RequestFactory() {
            @Override
            public Request makeRequest() {
                return request;
            }
        };
        return new ParticipantPageUpdaterHolderImpl<ParticipantPage>(
                new RequestUpdater<>(requetFactory, parseTaskFactory, dataParserFactory),
                PARTICIPANT_PAGE_EVENT_HEAP, participantId);
    }

    /**
     * List updaters call make to get the entity object they fill.
     */
    public interface EventListEntityFactory {
        EventListEntity make();
    }

    public interface MyGamesUpdater extends Updater<EventListEntity> {
    }

    /**
     * The data an event detail updater passes on: the event, the tab currently shown and the tabs
     * already loaded.
     */
    public interface EventDetailUpdaterDataHolder {
        EventEntity getEvent();

        DetailTabs getTab();

        Collection<DetailTabs> getLoadedTabs();
    }

    public interface EventDetailUpdater extends Updater<EventDetailUpdaterDataHolder> {
    }

    /**
     * Holds one detail tab that cannot be changed after construction.
     */
    public static class EventDetailUpdaterRequestedTab {

        private final DetailTabs tab;

        public EventDetailUpdaterRequestedTab(DetailTabs tab) {
            this.tab = tab;
        }

        public DetailTabs getTab() {
            return tab;
        }
    }

}
