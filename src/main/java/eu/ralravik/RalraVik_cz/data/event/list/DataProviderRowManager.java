/*
 * Appends typed rows to an EventListDataProviderBuilder and picks the ConvertViewManager that
 * renders each one. Rows include league headers and subheaders, event rows, ranking and top-league
 * links, sport and day section titles, and delimiters. The ranking-link, top-league-link and
 * sport-section managers are created on first use and kept in fields. Event managers are cached in
 * a map keyed by layout and config. Together these caches let one manager serve every matching row
 * in every builder passed to this instance. League header managers are fetched from the sport's
 * dependencies on each call, and day section managers are created for each row. The caller passes
 * the builder to each method and decides the row order.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionTitleFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionTitleHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.section.SportSectionFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.section.SportSectionHolder;
import eu.ralravik.RalraVik_cz.view.event.list.league.LinkRowHolder;
import eu.ralravik.RalraVik_cz.view.event.list.league.RankingLinkFiller;
import eu.ralravik.RalraVik_cz.view.event.list.league.RankingLinkModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.league.TopLeagueLinkFiller;
import eu.ralravik.RalraVik_cz.view.event.list.league.TopLeagueLinkModelTransformer;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;

import java.util.HashMap;
import java.util.Map;

public class DataProviderRowManager {
    private ConvertViewManager<LeagueEntity> rankingLinkConvertViewManager;
    private ConvertViewManager<Sport> sportSectionConvertView;
    private ConvertViewManager<LeagueEntity> topLeagueLinkConvertViewManager;
    /**
     * Event-row managers cached per layout-and-config pair, read through
     * EventEntityConvertViewKey.getFromMap. Entries are never removed, so the map grows with each
     * distinct pair seen.
     */
    private final Map<EventListEntity.EventEntityConvertViewKey, ConvertViewManager<EventEntity>> eventsConvertViewManagerMap = new HashMap<>();

    public void addRankingLinkToList(EventListDataProviderBuilder builder, LeagueEntity league) {
        final ViewTypeInterface viewTypeRanking = EventListAdapter.ViewType.RANKINGS_LINK;
        builder.add(viewTypeRanking, league, getRankingLinkConvertViewManager());
    }

    public void addLeagueRowWithDelimiter(EventListDataProviderBuilder builder, LeagueEntity league) {
        final ViewTypeInterface viewTypeLeague = EventListAdapter.ViewType.LEAGUE_HEADER;
        final ConvertViewManager<LeagueEntity> cvm = Dependency.getForConfig(DependencyConfig.forSport(league.getSport()))
                .convertViewManagerResolver().forEventListLeagueHeader();
        builder.add(viewTypeLeague, league, cvm);
    }

    /**
     * A column-specific subheader is used only when the league's layout type id resolves and that
     * layout has a stage layout for the league's stage type and national flag. For example, an
     * unknown layout type id gives null at the first check and falls through to the generic
     * subheader row.
     */
    public ConvertViewManager<LeagueEntity> getSubheaderForLeague(LeagueEntity league) {
        final EventListLayoutType eventListLayoutType = league.getDependencyResolver().
                getEventListLayoutType(league.getEventLayoutTypeId());
        ConvertViewManager<LeagueEntity> cvm = null;
        if(eventListLayoutType != null) {
            final EventListLayoutType.LayoutType layoutType = eventListLayoutType.getStageLayout(
                    league.getModel().stageTypeId, league.isNational()
            );
            if(layoutType != null) {
                cvm = league.getDependencyResolver().convertViewManagerResolver().forEventListSubHeaderRowColumns(layoutType.getLeagueHeaderType());
            }
        }
        // The generic fallback may itself be null, which is why addSubheaderForLeague checks the
        // result before adding a row.
        return cvm == null ? league.getDependencyResolver().convertViewManagerResolver().forEventListSubHeaderRow() : cvm;

    }

    /**
     * The event picks its layout from the config. The row is added under that layout's view type,
     * and the id is then registered so containsEvent on the built provider can find it.
     */
    public void addEventToProvider(EventListDataProviderBuilder builder, EventEntity event, EventListConvertViewManagerConfig convertViewManagerConfig) {
        final Layout layout = event.getLayout(convertViewManagerConfig);
        ConvertViewManager<EventEntity> cvm = getLazyConvertViewManager(convertViewManagerConfig, layout);
        builder.add(layout.getType(), event, cvm);
        builder.addEventId(event.getId());
    }

    /**
     * On a cache miss a manager is made from the layout, logged at debug level and stored under a
     * new key. Later events with an equal layout and config reuse that manager instead of making
     * another.
     */
    private ConvertViewManager<EventEntity> getLazyConvertViewManager(final EventListConvertViewManagerConfig convertViewManagerConfig, final Layout layout) {
        ConvertViewManager<EventEntity> cvm =
                EventListEntity.EventEntityConvertViewKey.getFromMap(eventsConvertViewManagerMap, layout, convertViewManagerConfig);
        if (cvm == null) {
            cvm = layout.makeConvertViewManager(convertViewManagerConfig);

            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Create convertViewManager for layout: '" + layout + "' config: '" +
                            convertViewManagerConfig + "'"
                    );
                }
            });
            eventsConvertViewManagerMap.put(
                    new EventListEntity.EventEntityConvertViewKey(layout, convertViewManagerConfig),
                    cvm
            );
        }
        return cvm;
    }

    public void addTopLeagueLinkToList(EventListDataProviderBuilder builder, LeagueEntity league) {
        final ViewTypeInterface viewTypeTopLeagueLink = EventListAdapter.ViewType.TOP_LEAGUE_LINK;
        builder.add(viewTypeTopLeagueLink, league, getTopLeagueLinkConvertViewManager());
    }

    /**
     * Built on first call. A ConvertViewManagerImpl inflates the footer layout, holds
     * LinkRowHolder and fills it. The transformer-wrapping manager around it converts each
     * LeagueEntity into the model that the filler receives.
     */
    private ConvertViewManager<LeagueEntity> getRankingLinkConvertViewManager() {
        if (rankingLinkConvertViewManager == null) {
            RankingLinkFiller filler = new RankingLinkFiller();

            ClassViewHolderFactory vhf =
                    new ClassViewHolderFactory<>(LinkRowHolder.class);
            InflaterViewFactory viewFactory =
                    new InflaterViewFactory(R.layout.fragment_event_list_table_foooter_layout);

            ConvertViewManagerImpl childCvm = new ConvertViewManagerImpl<>(filler, vhf, viewFactory);

            final RankingLinkModelTransformer modelTransformer = new RankingLinkModelTransformer();
            rankingLinkConvertViewManager = new ModelTransformConvertViewManager<>(modelTransformer,
                    childCvm);
        }
        return rankingLinkConvertViewManager;
    }

    /**
     * Same construction as the ranking link, but with the top-league layout, filler and
     * transformer, and cached in its own field.
     */
    private ConvertViewManager<LeagueEntity> getTopLeagueLinkConvertViewManager() {
        if (topLeagueLinkConvertViewManager == null) {
            TopLeagueLinkModelTransformer modelTransformer = new TopLeagueLinkModelTransformer();
            TopLeagueLinkFiller filler = new TopLeagueLinkFiller();

            ClassViewHolderFactory vhf =
                    new ClassViewHolderFactory<>(LinkRowHolder.class);
            InflaterViewFactory viewFactory =
                    new InflaterViewFactory(R.layout.fragment_event_list_topleague_layout);

            ConvertViewManagerImpl childCvm =
                    new ConvertViewManagerImpl<>(filler, vhf, viewFactory);

            topLeagueLinkConvertViewManager = new ModelTransformConvertViewManager<>(modelTransformer,
                    childCvm);
        }
        return topLeagueLinkConvertViewManager;
    }

    /**
     * Adds sport section header if a section view can be added for the sport
     *
     * @param sport
     * @param builder
     * @return true - header was added, false - nothing was added
     */
    public boolean addSportSectionToList(Sport sport, EventListDataProviderBuilder builder) {
        // When the sport does not allow a section view, no row is added and the manager is not
        // created.
        if (SportSectionViewFiller.canAddSectionView(sport)) {
            if (sportSectionConvertView == null) {
                sportSectionConvertView = new ConvertViewManagerImpl<>(
                        new SportSectionFiller(),
                        new ClassViewHolderFactory<>(SportSectionHolder.class),
                        new InflaterViewFactory(R.layout.fragment_event_list_sport_layout));
            }
            builder.add(EventListAdapter.ViewType.SPORT_SECTION_HEADER, sport, sportSectionConvertView);
            return true;
        }
        return false;
    }

    public void addDaySectionTitleToList(EventListDataProviderBuilder builder, DaySectionModel daySectionModel) {
        // A new manager is built for every day section row; it is not cached, unlike the sport
        // section manager.
        builder.add(EventListAdapter.ViewType.MY_TEAMS_DAY_SECTION_HEADER, daySectionModel,
                new ConvertViewManagerImpl<>(
                        new DaySectionTitleFiller(TimeZoneProviderImpl.getInstance()),
                        new ClassViewHolderFactory<>(DaySectionTitleHolder.class),
                        new InflaterViewFactory(R.layout.fragment_event_list_my_teams_day_section_layout)
                )
        );
    }

    /**
     * Returns true only when a subheader manager was found and a row added. The view type used is
     * NO_DUEL_GOLF_HEADER for every league.
     */
    public boolean addSubheaderForLeague(EventListDataProviderBuilder builder,
                                      LeagueEntity league) {
        final ConvertViewManager<LeagueEntity> cvm = getSubheaderForLeague(league);
        if(cvm != null) {
            builder.add(EventListAdapter.ViewType.NO_DUEL_GOLF_HEADER, league, cvm);
            return true;
        }
        return false;
    }

    public void addLeagueHeaderWithGrayFullDescription(EventListDataProviderBuilder builder, LeagueEntity league) {
        final ViewTypeInterface viewType = EventListAdapter.ViewType.PARTICIPAN_PAGE_LEAGUE_HEADER;
        // Resolved from the league's sport on each call, like the plain league header.
        final ConvertViewManager<LeagueEntity> cvm = Dependency.getForConfig(DependencyConfig.forSport(league.getSport())).convertViewManagerResolver().forParticipantPageLeagueHeader();
        builder.add(viewType, league, cvm);
    }

    public void addDelimiter(EventListDataProviderBuilder builder) {
        // Adds a delimiter row with a null model.
        builder.addDelimiter();
    }
}
