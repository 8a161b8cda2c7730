/*
 * Collects list rows in order, keeping a view type, a model and a manager for each position
 * aligned. Event ids are tracked separately for containsEvent. build copies every collection into
 * a new provider, so later adds do not change providers that were already built. The helper
 * methods add My Games and My Teams rows with managers taken from the sport or league
 * dependencies.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventListDataProviderBuilder {

    private final Set<String> eventIds = new HashSet<>();
    private final List<Object> modelList = new ArrayList<>();
    private final Map<Integer, ConvertViewManager> convertViewManagerMap = new HashMap<>();
    private final List<ViewTypeInterface> viewTypes = new ArrayList<>();

    /**
     * Registers id of an event added to the list
     * @param eventId event id
     */
    public void addEventId(String eventId) {
        eventIds.add(eventId);
    }

    /**
     * The view type and model are appended together, so they always share an index.
     */
    public <M> void add(final ViewTypeInterface viewType, M model, ConvertViewManager<M> convertViewManager) {
        viewTypes.add(viewType);
        modelList.add(model);
        // Index of the row just appended; for example, the third add gives size 3 and position 2.
        final int position = modelList.size() - 1;
        // A null manager is logged but still stored; getView shows a placeholder row for it.
        if(convertViewManager == null) {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Added ConvertViewManager is null on position: '" + position + "', map size: '" +
                            convertViewManagerMap.size() + "' event ids: '" +
                            eventIds + "' view type: '" + viewType + "'"
                    );
                }
            });
        }
        convertViewManagerMap.put(position, convertViewManager);
    }

    public EventListDataProvider build() {
        // Shallow copies: the collections are new, but the models and managers are shared with the
        // builder.
        return new EventListDataProvider(new HashSet<>(eventIds), new ArrayList<>(modelList),
                new HashMap<>(convertViewManagerMap), new ArrayList<>(viewTypes));
    }

    public boolean isEmpty() {
        return modelList.isEmpty();
    }

    public void addMyGamesLeagueRow(LeagueEntity league) {
        final ConvertViewManager<LeagueEntity> cvm = Dependency.getForConfig(DependencyConfig.forSport(league.getSport()))
                .convertViewManagerResolver().forMyGamesEventListLeagueHeader();
        add(EventListAdapter.ViewType.LEAGUE_HEADER, league, cvm);
    }

    public void addMyTeamsParticipant(ParticipantModel pm, int sportId) {
        // The sport is looked up by id before its dependency config is built.
        final Sport sport = Sports.getById(sportId);
        final ConvertViewManager<ParticipantModel> cvm = Dependency.getForConfig(DependencyConfig.forSport(sport))
                .convertViewManagerResolver().forMyTeamHeader();
        add(EventListAdapter.ViewType.MY_TEAM_ROW, pm, cvm);
    }

    public void addMyTeamsLeagueRow(LeagueEntity league){
        // The header manager comes from the league's own config. The subheader row is added only
        // when the league's resolver returns a manager, so a league takes one or two rows.
        final ConvertViewManager<LeagueEntity> cvm = Dependency.getForConfig(DependencyConfig.forLeague(league))
                .convertViewManagerResolver().forMyTeamsEventListLeagueHeader();
        add(EventListAdapter.ViewType.MY_TEAM_HEADER, league, cvm);
        final ConvertViewManager<LeagueEntity> cvmSubheader = league.getDependencyResolver()
                .convertViewManagerResolver().forMyTeamsEventListLeagueSubHeader();
        if(cvmSubheader != null) {
            add(EventListAdapter.ViewType.MY_TEAM_SUB_HEADER, league, cvmSubheader);
        }
    }

    public void addDelimiter() {
        // Delimiter rows carry a null model; the manager from DelimiterFactoryImpl renders them.
        add(EventListAdapter.ViewType.DELIMITER, null, DelimiterFactoryImpl.INSTANCE.makeCvm());
    }
}
