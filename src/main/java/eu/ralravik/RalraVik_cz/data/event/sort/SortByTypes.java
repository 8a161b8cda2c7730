/*
 * Defines the two user-selectable event sort modes, each with a stored id, a translated label, the
 * library SortBy and an analytics value. The current choice sits in a static cache, is saved to
 * Settings under EVENTS_SORT, and is reloaded from there when the cache is empty. init registers a
 * settings listener that empties the cache, so a change made elsewhere is picked up on the next
 * getSelected call.
 */
package eu.ralravik.RalraVik_cz.data.event.sort;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.data.event.sort.SortBy;
import eu.ralravik.sharedlib.analytics.AnalyticsProperty;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum SortByTypes implements IdentAble<String> {

    START_TIME("start_time", Translate.get("TRANS_SETTINGS_LIVESCORE_ORDER_BY_MATCH_START_TIME"), SortBy.START_TIME, AnalyticsProperty.SortBy.start_time),
    LEAGUE_NAME("league_name", Translate.get("TRANS_SETTINGS_LIVESCORE_ORDER_BY_LEAGUE_NAME"), SortBy.LEAGUE_NAME, AnalyticsProperty.SortBy.league_name);

    /**
     * Copies values() once, so lookups and loops don't allocate a new array each time.
     */
    private final static SortByTypes[] values = SortByTypes.values();

    /**
     * Null means the selection has not been read from Settings yet or was cleared by the listener
     * from init.
     */
    private static SortByTypes selected;

    private final String id;
    private final String label;
    private final SortBy sortBy;
    private final AnalyticsProperty.SortBy analyticsSortBy;

    /**
     * Maps each constant's id string to that constant; getById uses it to turn the stored setting
     * back into a value.
     */
    private static 	ParsedKeyByIdent<String, SortByTypes> keysByIdent = new ParsedKeyByIdent<String, SortByTypes>(values, null) ;

    SortByTypes(String id, String label, SortBy sortBy, AnalyticsProperty.SortBy analyticsSortBy) {
        this.id = id;
        this.label = label;
        this.sortBy = sortBy;
        this.analyticsSortBy = analyticsSortBy;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The cache is updated before the setting is written. If that write notifies the listener
     * registered by init, the cache is cleared and the next getSelected reads back the same id.
     */
    public void setSelected() {
        selected = this;
        Settings.INSTANCE.setString(Settings.Keys.EVENTS_SORT, this.id);
    }

    public SortBy getSortBy() {
        return sortBy;
    }

    public AnalyticsProperty.SortBy getAnalyticsPropertySortBy() {
        return analyticsSortBy;
    }

    /**
     * Example: a stored "start_time" gives START_TIME. A missing or unknown id gives null, so
     * LEAGUE_NAME is used and saved, and later reads then find it.
     */
    public static SortByTypes getSelected() {
        if (selected == null) {
            SortByTypes val = getById(Settings.INSTANCE.getString(Settings.Keys.EVENTS_SORT));
            if (val == null) {
                val = LEAGUE_NAME;
                val.setSelected();
            }
            selected = val;
        }
        return selected;
    }

    @Override
    public String getIdent() {
        return id;
    }

    private static SortByTypes getById(String value) {
        return keysByIdent.getKey(value);
    }

    /**
     * Selects the first constant whose SortBy equals the argument. If none matches, both the
     * selection and the setting stay unchanged.
     */
    public static void setSelected(SortBy sortBy) {
        for (SortByTypes values1 : values) {
            if (values1.sortBy.equals(sortBy)) {
                values1.setSelected();
                break;
            }
        }
    }

    /**
     * Must be called for changes to EVENTS_SORT to reset the cache; otherwise getSelected keeps
     * its cached value until setSelected runs.
     */
    public static void init() {
        Settings.Keys.OnChangeListener listener =   new Settings.Keys.OnChangeListener() {
            @Override
            public void onChange() {
                selected = null;
            }
        };

        Settings.Keys.EVENTS_SORT.addOnChangeListener(listener);
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
