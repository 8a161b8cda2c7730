/*
 * Builds tabbed event statistics for the event's statistics model. A stage name opens a tab. A
 * group label adds a header framed by delimiters to the current tab. Incident name and home and
 * away values fill a row that endRow adds to the current tab. Delimiters go in while parsing, so
 * endFeed only publishes the map and the menu. A stage name must come before any group label in
 * the feed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStatisticsModel;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EventStatisticsParser extends EventDetailParser.Parser{

    /**
     * Creates the row lazily, so its fields can arrive in any order between two endRow calls.
     */
    private static EventStatisticsModel.Row getRowOrNew(EventStatisticsModel model) {
        if (model.parsedRow == null) {
            model.parsedRow = model.new Row();
        }

        return model.parsedRow;
    }

    private static Menu getMenuOrNew(EventStatisticsModel model) {
        if (model.parsedMenu == null) {
            model.parsedMenu = MenuFactory.make();
        }

        return model.parsedMenu;
    }

    /**
     * Clears all four pieces of parse state, so no row, tab or menu from an earlier feed leaks
     * into this one.
     */
    public static void startFeed(EventModel eventModel) {

        eventModel.getStatisticsModel().parsedDataList = new HashMap<>();
        eventModel.getStatisticsModel().parsedRow = null;
        eventModel.getStatisticsModel().parsedMenu = null;
        eventModel.getStatisticsModel().parsedMenuTab = null;
    }

    public static void endFeed(EventModel eventModel) {
        // Publishes the same map instance that was filled during parsing.
        eventModel.getStatisticsModel().dataList = eventModel.getStatisticsModel().parsedDataList;
        eventModel.getStatisticsModel().menu = eventModel.getStatisticsModel().parsedMenu;
    }

    public static void endRow(EventModel eventModel) {
        // The row is added only when a tab is open and present in the map. Otherwise it is
        // dropped.
        if (
                eventModel.getStatisticsModel().parsedRow != null &&
                eventModel.getStatisticsModel().parsedMenuTab != null &&
                eventModel.getStatisticsModel().parsedDataList.containsKey(eventModel.getStatisticsModel().parsedMenuTab)
        ) {
            eventModel.getStatisticsModel().parsedDataList.get(eventModel.getStatisticsModel().parsedMenuTab).add(eventModel.getStatisticsModel().parsedRow);
        }

        // Cleared even when the row was dropped, so the next row starts empty.
        eventModel.getStatisticsModel().parsedRow = null;
    }

    public static void parse(String key, String value, EventModel eventModel) {
        ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
        if (parsedKey == null) {
            return;
        }

        switch (parsedKey) {
            case STAGE_NAME:
                eventModel.getStatisticsModel().parsedMenuTab = TabFactory.make(value);
                eventModel.getStatisticsModel().parsedMenuTab.setAnalyticsEventType(
                        AnalyticsEvent.Type.SCN_TAB_DETAIL_STATS
                );
                getMenuOrNew(eventModel.getStatisticsModel()).addTab(eventModel.getStatisticsModel().parsedMenuTab);
                eventModel.getStatisticsModel().parsedDataList.put(eventModel.getStatisticsModel().parsedMenuTab, new ArrayList<>());
                break;
            case GROUP_LABEL:
                EventStatisticsModel.Header header = eventModel.getStatisticsModel().new Header();
                header.title = value;
                // Only groups after the first in a tab get a leading delimiter. The list is null
                // if no stage name has come yet.
                if (!eventModel.getStatisticsModel().parsedDataList.get(eventModel.getStatisticsModel().parsedMenuTab).isEmpty()) {
                    eventModel.getStatisticsModel().parsedDataList.get(eventModel.getStatisticsModel().parsedMenuTab).add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
                }
                eventModel.getStatisticsModel().parsedDataList.get(eventModel.getStatisticsModel().parsedMenuTab).add(header);
                eventModel.getStatisticsModel().parsedDataList.get(eventModel.getStatisticsModel().parsedMenuTab).add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
                break;
            case INCIDENT_NAME:
                getRowOrNew(eventModel.getStatisticsModel()).incidentName = value;
                break;
            case VALUE_HOME:
                getRowOrNew(eventModel.getStatisticsModel()).valueHome = value;
                // Keeps both the display text and a scaled integer for the same value.
                getRowOrNew(eventModel.getStatisticsModel()).valueRawHome = getStatsIntValue(value);
                break;
            case VALUE_AWAY:
                getRowOrNew(eventModel.getStatisticsModel()).valueAway = value;
                getRowOrNew(eventModel.getStatisticsModel()).valueRawAway = getStatsIntValue(value);
                break;
        }
    }

    /**
     * Reads the leading run of digits and dots as a double, multiplies it by 1000 and truncates to
     * int. Examples: "54%" gives 54000 and "1.5 km" gives 1500. "abc" gives an empty group, and
     * parseDoubleSafe falls back to its default of 0.
     */
    private static int getStatsIntValue(String value) {
        String regX = "^([.0-9]*).*$";
        Pattern pattern = Pattern.compile(regX);
        Matcher matcher = pattern.matcher(value);
        matcher.find();

        return (int) (NumberUtils.parseDoubleSafe(matcher.group(1), 0) * 1000);
    }

    /**
     * Two-letter idents for the statistics keys. Any other key makes getByIdent return null, and
     * parse then skips it.
     */
    private enum ParsedKeys implements IdentAble<String> {
        STAGE_NAME("SE"),
        GROUP_LABEL("SF"),
        INCIDENT_NAME("SG"),
        VALUE_HOME("SH"),
        VALUE_AWAY("SI"),
        ;

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(values(), null);
        private String ident;

        private ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }

}
