/*
 * Builds the match history section of an event model from key/value pairs: item lists per tab,
 * with header and delimiter items for groups, plus a tab menu for sports that have a match history
 * sub-menu. All work happens on the model's parsed* fields. startFeed resets them, parse fills
 * them, and endRow commits the row in progress to the current tab. endFeed publishes the list map
 * and the menu. Calls must follow that order, because parse and endRow read the map that startFeed
 * creates.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventMatchHistoryModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class EventMatchHistoryParser {

    /**
     * Creates the row lazily, so any row key can be the first one of a row; endRow sets it back to
     * null so the next row starts empty.
     */
    private static EventMatchHistoryModel.Row getRowOrNew(EventMatchHistoryModel model) {
        if (model.parsedRow == null) {
            model.parsedRow = model.new Row();
        }
        return model.parsedRow;
    }

    /**
     * The menu is created only when a tab key arrives for a sport with a sub-menu; otherwise
     * parsedMenu stays null and endFeed publishes a null menu.
     */
    private static Menu getMenuOrNew(EventMatchHistoryModel model) {
        if (model.parsedMenu == null) {
            model.parsedMenu = MenuFactory.make();
        }
        return model.parsedMenu;
    }

    /**
     * Appends to the list stored under the current tab; for sports without a sub-menu the current
     * tab stays null, so the HashMap entry under the null key is used.
     */
    private static void addItemToActualTab(EventMatchHistoryModel model, TabFragment.TabListableInterface item) {
        model.parsedDataList.get(model.parsedMenuTab).add(item);
    }

    public static void startFeed(EventModel model) {
        model.getMatchHistoryModel().parsedDataList = new HashMap<>();
        model.getMatchHistoryModel().parsedRow = null;
        model.getMatchHistoryModel().parsedMenu = null;
        model.getMatchHistoryModel().parsedMenuTab = null;
    }

    public static void endFeed(EventModel model) {
        model.getMatchHistoryModel().dataList = model.getMatchHistoryModel().parsedDataList;
        model.getMatchHistoryModel().menu = model.getMatchHistoryModel().parsedMenu;
    }

    /**
     * The working row is cleared whether or not it passed validation, so a rejected row is dropped
     * rather than merged into the next row's keys.
     */
    public static void endRow(EventModel model) {
        if (validateParsedRow(model)) {
            addItemToActualTab(model.getMatchHistoryModel(), model.getMatchHistoryModel().parsedRow);
        }
        model.getMatchHistoryModel().parsedRow = null;
    }

    /**
     * A row is kept if it exists and its current tab has a list; for sub-menu sports the tab must
     * also be non-null. Example: sport without a sub-menu, a tab key has stored a list under the
     * null key, containsKey(null) is true, so the row is accepted.
     */
    private static boolean validateParsedRow(EventModel model) {
        return model.getMatchHistoryModel().parsedRow != null &&
                model.getMatchHistoryModel().parsedDataList.containsKey(model.getMatchHistoryModel().parsedMenuTab) &&
                (!model.sport.hasMatchHistorySubMenu() ||
                        model.sport.hasMatchHistorySubMenu() && model.getMatchHistoryModel().parsedMenuTab != null);
    }

    public static void parse(String key, String value, EventModel model) {
        ParsedKeys pk = ParsedKeys.getByIdent(key);
        if (pk == null) {
            return;
        }

        switch (pk) {
            case TAB_NAME:
                // For sports without a sub-menu no Tab is made, so the list is stored under the
                // null key, and each further tab key replaces it with a new empty list.
                if (model.sport.hasMatchHistorySubMenu()) {
                    model.getMatchHistoryModel().parsedMenuTab = TabFactory.make(value);
                    model.getMatchHistoryModel().parsedMenuTab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_MATCH_HISTORY);
                    getMenuOrNew(model.getMatchHistoryModel()).addTab(model.getMatchHistoryModel().parsedMenuTab);
                }
                model.getMatchHistoryModel().parsedDataList.put(model.getMatchHistoryModel().parsedMenuTab, new ArrayList<TabFragment.TabListableInterface>());
                break;
            case GROUP_LABEL:
                // A delimiter is inserted before a header only when the tab already has items, and
                // each header is followed by a delimiter. Example: an empty tab gets [header,
                // delimiter], and a second group adds delimiter, header, delimiter.
                if (!model.getMatchHistoryModel().parsedDataList.get(model.getMatchHistoryModel().parsedMenuTab).isEmpty()) {
                    addItemToActualTab(model.getMatchHistoryModel(), DelimiterFactoryImpl.INSTANCE.makeForDetail());
                }

                EventMatchHistoryModel.Header header = model.getMatchHistoryModel().new Header();
                header.title = value;
                addItemToActualTab(model.getMatchHistoryModel(), header);
                addItemToActualTab(model.getMatchHistoryModel(), DelimiterFactoryImpl.INSTANCE.makeForDetail());
                break;
            case HOME_RESULT:
                getRowOrNew(model.getMatchHistoryModel()).homeScore = value;
                break;
            case HOME_RESULT_TI:
                getRowOrNew(model.getMatchHistoryModel()).homeScoreTi = value;
                break;
            case AWAY_RESULT:
                getRowOrNew(model.getMatchHistoryModel()).awayScore = value;
                break;
            case AWAY_RESULT_TI:
                getRowOrNew(model.getMatchHistoryModel()).awayScoreTi = value;
                break;
            case SERVING_CURRENT_GAME:
                // The current-game flag is set here, and the serving value is then parsed exactly
                // as for a plain serving key.
                getRowOrNew(model.getMatchHistoryModel()).isCurrentGame = true;
                // fall through: the serving side is parsed the same way
            case SERVING:
                getRowOrNew(model.getMatchHistoryModel()).serving = NumberUtils.parseIntSafe(value);
                break;
            case LOST_SERVE:
                getRowOrNew(model.getMatchHistoryModel()).lostServe = true;
                break;
            case HOME_AHEAD:
                getRowOrNew(model.getMatchHistoryModel()).homeAhead = value;
                break;
            case AWAY_AHEAD:
                getRowOrNew(model.getMatchHistoryModel()).awayAhead = value;
                break;
            case LAST_SCORED:
                getRowOrNew(model.getMatchHistoryModel()).lastScored = NumberUtils.parseIntSafe(value);
                break;
            // Both content keys write the same field, so within one row the later of the two wins.
            case FIFTEENS_CONTENT:
            case FIFTEENS_CONTENT_CURRENT_GAME:
                getRowOrNew(model.getMatchHistoryModel()).fifteensContent = value;
                break;
            case TIEBREAK_BALL:
                getRowOrNew(model.getMatchHistoryModel()).tiebreakBall = value;
                break;
        }
    }

    private static enum ParsedKeys implements IdentAble<String> {
        TAB_NAME("HA"),
        GROUP_LABEL("HB"),
        HOME_RESULT("HC"),
        HOME_RESULT_TI("HD"),
        AWAY_RESULT("HE"),
        AWAY_RESULT_TI("HF"),
        SERVING("HG"),
        LOST_SERVE("HH"),
        HOME_AHEAD("HI"),
        AWAY_AHEAD("HJ"),
        LAST_SCORED("HK"),
        FIFTEENS_CONTENT("HL"),
        TIEBREAK_BALL("HM"),
        SERVING_CURRENT_GAME("HN"),
        FIFTEENS_CONTENT_CURRENT_GAME("HO");

        private String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }

        private static ParsedKeyByIdent<String, EventMatchHistoryParser.ParsedKeys> keysByIdent =
                new ParsedKeyByIdent<String, EventMatchHistoryParser.ParsedKeys>(values(), null);
    }
}
