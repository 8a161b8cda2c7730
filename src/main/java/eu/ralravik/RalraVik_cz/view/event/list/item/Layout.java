/*
 * Maps each way an event row in the list can be drawn to a layout resource, a list view type, a
 * filler type and, for column rows, the ordered columns to show. The static getLayout methods
 * choose a constant for an event in one of two ways: through the sport found by the model's sport
 * id, or through the dependency set resolved from the model's league. The chosen constant then
 * builds the row's ConvertViewManager by handing itself and its columns to its filler type.
 * getByName finds a constant by its enum name.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum Layout implements IdentAble<String> {

    /**
     * Some constants share a resource and a view type and differ only in filler; for example, SETS
     * and DARTS_SETS both use fcl_event_list_sets with EVENT_ROW_LAYOUT_SETS but fill as DUEL and
     * DARTS_SETS.
     */
    SETS(R.layout.fcl_event_list_sets, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_SETS, EventViewFactory.FillerType.DUEL),
    ONE_RESULT(R.layout.fcl_event_list_one_result, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_ONE_RESULT, EventViewFactory.FillerType.DUEL),
    DOUBLE_DEFAULT(R.layout.fcl_event_list_double_default, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_DOUBLE_DEFAULT, EventViewFactory.FillerType.DUEL),
    TRIPLE_DEFAULT(R.layout.fcl_event_list_cricket, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_TRIPLE_DEFAULT, EventViewFactory.FillerType.DUEL),
    NO_DUEL_GOLF(R.layout.fcl_event_list_no_duel_golf, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_NO_DUEL_GOLF, EventViewFactory.FillerType.GOLF),
    DEFAULT(R.layout.fcl_event_list_default, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_DEFAULT, EventViewFactory.FillerType.DUEL),
    RACING(R.layout.fcl_event_list_racing, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_RACING, EventViewFactory.FillerType.RACING),
    HORSE(R.layout.fcl_event_list_racing_extra_row, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_HORSE, EventViewFactory.FillerType.HORSE),

    DARTS_LEGS(R.layout.fcl_event_list_legs, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_LEGS, EventViewFactory.FillerType.DARTS_LEGS),
    DARTS_SETS(R.layout.fcl_event_list_sets, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_SETS, EventViewFactory.FillerType.DARTS_SETS),

    /**
     * Every columns constant shares one resource and the EVENT_ROW_LAYOUT_COLUMNS view type, so
     * only the trailing ColumnsEventType arguments, in order, tell them apart; this one shows two
     * columns, the first jump length and then points.
     */
    SKIJUMP_FIRST_LENGTH_POINTS(R.layout.fcl_event_list_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS,
            EventViewFactory.FillerType.COLUMNS, ColumnsEventType.LENGTH_SKI_JUMP_1, ColumnsEventType.POINTS),

    SKIJUMP_SECOND_LENGTH_POINTS(R.layout.fcl_event_list_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS,
            EventViewFactory.FillerType.COLUMNS, ColumnsEventType.LENGTH_SKI_JUMP_2, ColumnsEventType.POINTS),

    SKIJUMP_TWO_LENGTH_POINTS(R.layout.fcl_event_list_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS,
            EventViewFactory.FillerType.COLUMNS, ColumnsEventType.LENGTH_SKI_JUMP_1, ColumnsEventType.LENGTH_SKI_JUMP_2, ColumnsEventType.POINTS),

    SKIJUMP_JUMPS_COUNT_POINTS(R.layout.fcl_event_list_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS,
            EventViewFactory.FillerType.COLUMNS, ColumnsEventType.COUNT_SKI_JUMP, ColumnsEventType.POINTS),

    BIATHLON_SHOOTING_TIMEGAP(R.layout.fcl_event_list_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS,
            EventViewFactory.FillerType.COLUMNS, ColumnsEventType.SHOOTING_BIATHLON, ColumnsEventType.TIME_GAP),

    TIMEGAP(R.layout.fcl_event_list_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS,
            EventViewFactory.FillerType.COLUMNS, ColumnsEventType.TIME_GAP),

    TIMEGAPTIME(R.layout.fcl_event_list_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS,
            EventViewFactory.FillerType.COLUMNS, ColumnsEventType.TIME_GAP_TIME),

    TENNIS_SETS_INTERRUPTED(R.layout.fcl_event_list_sets, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_SETS,
            EventViewFactory.FillerType.TENNIS_DUEL),

    NO_DUEL_GOLF_TWO_PARTICIPANTS(R.layout.fcl_event_list_no_duel_golf,
            EventListAdapter.ViewType.EVENT_ROW_LAYOUT_NO_DUEL_GOLF_TWO_PARTICIPANTS, EventViewFactory.FillerType.GOLF),

    RACE_MY_TEAMS(R.layout.fcl_event_list_racing_my_teams, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_RACING_MY_TEAMS,
            EventViewFactory.FillerType.RACING_MY_TEAMS),
    STAGE_MY_TEAMS(R.layout.fcl_event_list_racing_my_teams, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_STAGE_MY_TEAMS,
            EventViewFactory.FillerType.STAGE_MY_TEAMS),

    NO_DUEL_MY_TEAMS_TIMELINE(R.layout.fcl_event_list_racing_my_teams,
            EventListAdapter.ViewType.EVENT_ROW_LAYOUT_NO_DUEL_MY_TEAMS_TIMELINE, EventViewFactory.FillerType.NO_DUEL_MY_TEAMS_TIMELINE),

    NO_DUEL_GOLF_MY_TEAMS_TIMELINE(R.layout.fcl_event_list_noduel_golf_my_teams,
            EventListAdapter.ViewType.EVENT_ROW_LAYOUT_NO_DUEL_GOLF_MY_TEAMS, EventViewFactory.FillerType.NO_DUEL_GOLF_MY_TEAMS_TIMELINE),

    POINTS_RIDES(R.layout.fcl_event_list_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS,
            EventViewFactory.FillerType.COLUMNS, ColumnsEventType.POINTS_BY_RIDES, ColumnsEventType.RIDES),

    ;

    final int resource;
    final ViewTypeInterface viewType;
    private final EventViewFactory.FillerType fillerType;
    /**
     * Never null: a constant that passes no column types gets an empty array from the varargs
     * parameter, so its length is 0 for each non-columns layout.
     */
    private final ColumnsEventType[] columnsEventTypes;

    Layout(int resource, ViewTypeInterface viewType, EventViewFactory.FillerType fillerType, ColumnsEventType... columnsEventTypes) {
        this.resource = resource;
        this.viewType = viewType;
        this.fillerType = fillerType;
        this.columnsEventTypes = columnsEventTypes;
    }

    public int getResource() {
        return resource;
    }

    /**
     * Resolves by sport only: Sports.getById(model.sportId) supplies the layout helper that picks
     * the constant from the model.
     */
    public static Layout getLayout(EventModel model) {
        return Sports.getById(model.sportId).getLayoutHelper().getEventListLayout(model);
    }

    /**
     * Resolves by league instead of sport, and lets the config take part in the choice through the
     * league's own layout resolver.
     */
    public static Layout getLayout(EventModel model, EventListConvertViewManagerConfig config) {
        return Dependency.getForConfig(DependencyConfig.forLeague(model.league))
                .getEventListLayoutResolver()
                .getLayoutFor(model, config);
    }

    public ViewTypeInterface getType() {
        return viewType;
    }

    /**
     * The filler type decides which manager is built; it receives this constant, with its resource
     * and view type, and the column list, which is empty for non-columns rows.
     */
    public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config) {
        return fillerType.makeConvertViewManager(config, this, columnsEventTypes);
    }

    /**
     * Returns the stored array itself, not a copy, so every caller shares this constant's
     * instance.
     */
    public ColumnsEventType[] getColumnsEventTypes() {
        return columnsEventTypes;
    }

    /**
     * The identifier is the constant's enum name, which is what keysByIdent is keyed on.
     */
    @Override
    public String getIdent() {
        return name();
    }

    /**
     * Enum constants are initialised before other static fields, so values() already holds every
     * constant when this table is built.
     */
    private static ParsedKeyByIdent<String, Layout> keysByIdent = new ParsedKeyByIdent<String, Layout>(values());

    /**
     * A name taken from name() or getIdent maps back to its constant here.
     */
    public static Layout getByName(String s) {
        return keysByIdent.getKey(s);
    }
}
