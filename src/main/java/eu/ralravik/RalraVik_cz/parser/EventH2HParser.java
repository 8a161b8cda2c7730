/*
 * Builds the H2H data of an EventModel from a keyed feed, one header and content pair at a time.
 * All parse state lives on the model's DataModel, and startFeed resets it. A TAB_NAME key opens a
 * new tab with its own row list and adds it to the menu. A GROUP_LABEL key adds a header row, most
 * other keys fill the row under construction, and endRow appends that row to the current tab's
 * list. At endFeed the map from tab to list goes to the data provider, and a feed with no tabs is
 * stored under a null key holding the list created in startFeed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.h2h.ApologyRow;
import eu.ralravik.RalraVik_cz.data.event.h2h.DataModel;
import eu.ralravik.RalraVik_cz.data.event.h2h.HeaderRow;
import eu.ralravik.RalraVik_cz.data.event.h2h.Participant;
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

public class EventH2HParser {

    /**
     * Creates the row under construction as an inner Row of the model only when needed, so any
     * field key can be the first one in a row.
     */
    private static DataModel.Row getRowOrNew(DataModel h2hModel) {
        if (h2hModel.parsedRow == null) {
            h2hModel.parsedRow = h2hModel.new Row();
        }
        return h2hModel.parsedRow;
    }

    /**
     * The menu is created only when the first non-empty tab name arrives. With no tabs, parsedMenu
     * stays null and endFeed sets menu to null.
     */
    private static Menu getMenuOrNew(DataModel h2hModel) {
        if (h2hModel.parsedMenu == null) {
            h2hModel.parsedMenu = MenuFactory.make();
        }
        return h2hModel.parsedMenu;
    }

    /**
     * Adds to the current list, which is the list from startFeed until the first tab name replaces
     * it.
     */
    private static void addItemToActualTab(DataModel h2hModel, TabFragment.TabListableInterface h2hRow) {
        if (h2hModel.parsedDataList != null) {
            h2hModel.parsedDataList.add(h2hRow);
        }
    }

    /**
     * Marks the last item of the current list as last in its group, but only when it is a data
     * Row. Header and apology rows are left unchanged.
     */
    private static void setLastRow(DataModel h2hModel) {
        if (h2hModel.parsedDataList != null && h2hModel.parsedDataList.size() != 0) {
            TabFragment.TabListableInterface row = h2hModel.parsedDataList.get(h2hModel.parsedDataList.size() - 1);
            if (row != null && row instanceof DataModel.Row) {
               ((DataModel.Row)row).lastInGroup = true;
            }
        }
    }

    /**
     * Must run before any other call for a feed, because parse and endFeed use parsedDataMenuList,
     * which is created here.
     */
    public static void startFeed(EventModel eventModel) {
        eventModel.getH2hModel().parsedDataList = new ArrayList<>();
        eventModel.getH2hModel().parsedDataMenuList = new HashMap<>();
        eventModel.getH2hModel().parsedRow = null;
        eventModel.getH2hModel().parsedMenu = null;
        eventModel.getH2hModel().parsedMenuTab = null;
    }

    public static void endFeed(EventModel eventModel) {
        // No tab was named, so the rows collected in the initial list are filed under a null tab
        // key.
        if (eventModel.getH2hModel().parsedDataMenuList.isEmpty()) {
            eventModel.getH2hModel().parsedDataMenuList.put(null, eventModel.getH2hModel().parsedDataList);
        }
        eventModel.getH2hModel().updateDataProvider(eventModel.getH2hModel().parsedDataMenuList);
        eventModel.getH2hModel().menu = eventModel.getH2hModel().parsedMenu;
    }

    public static void endRow(EventModel eventModel) {
        // A row exists only if some field key was seen since the last endRow, so an empty row adds
        // no item.
        if (eventModel.getH2hModel().parsedRow != null) {
            addItemToActualTab(eventModel.getH2hModel(), eventModel.getH2hModel().parsedRow);
        }
        eventModel.getH2hModel().parsedRow = null;
    }

    public static void parse(String header, String content, EventModel eventModel) {

        ParsedKeys parsedKey = ParsedKeys.getByIdent(header);
        // Unknown headers are ignored. The lookup is built with null as its fallback, which this
        // check catches.
        if (parsedKey == null) {
            return;
        }

        switch (parsedKey) {
            case TAB_NAME:
                // An empty tab name is ignored, so the rows that follow keep going into the
                // previous tab's list.
                if (!"".equals(content)) {
                    eventModel.getH2hModel().parsedMenuTab = TabFactory.make(content);
                    eventModel.getH2hModel().parsedMenuTab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_H2H);
                    getMenuOrNew(eventModel.getH2hModel()).addTab(eventModel.getH2hModel().parsedMenuTab);
                    // Each tab gets a new list, which receives the later rows and headers and is
                    // stored in the map under its Tab.
                    eventModel.getH2hModel().parsedDataList = new ArrayList<>();
                    eventModel.getH2hModel().parsedDataMenuList.put(eventModel.getH2hModel().parsedMenuTab, eventModel.getH2hModel().parsedDataList);
                    eventModel.getH2hModel().parsedCurrentTabTitle = content;
                }
                break;
            case GROUP_LABEL:
                HeaderRow headerRow = new HeaderRow();
                headerRow.title = content;
                // Closes the previous group by marking its last row before the new header is
                // added.
                setLastRow(eventModel.getH2hModel());
                addItemToActualTab(eventModel.getH2hModel(), headerRow);
                eventModel.getH2hModel().parsedCurrentGroupTitle = content;
                break;
            case START_TIME:
                getRowOrNew(eventModel.getH2hModel()).startTime = NumberUtils.parseIntSafe(content);
                break;
            case SURFACE_CODE:
                getRowOrNew(eventModel.getH2hModel()).surfaceCode = content;
                break;
            case SURFACE_NAME:
                getRowOrNew(eventModel.getH2hModel()).surfaceName = content;
                break;
            case EVENT_NAME:
                getRowOrNew(eventModel.getH2hModel()).eventName = content;
                break;
            case COUNTRY_ID:
                getRowOrNew(eventModel.getH2hModel()).countryId = NumberUtils.parseIntSafe(content);
                break;
            case COUNTRY_NAME:
                getRowOrNew(eventModel.getH2hModel()).countryName = content;
                break;
            case EVENT_ACRONYM:
                getRowOrNew(eventModel.getH2hModel()).eventAcronym = content;
                break;
            case HOME_PARTICIPANT:
                // An asterisk anywhere in the name marks the winner and is removed. For example,
                // "Team A*" gives the name "Team A" with winner true.
                boolean isWinner = content.contains("*");
                content = content.replace("*", "");
                getRowOrNew(eventModel.getH2hModel()).homeParticipant = new Participant(content, isWinner);
                break;
            case AWAY_PARTICIPANT:
                isWinner = content.contains("*");
                content = content.replace("*", "");
                getRowOrNew(eventModel.getH2hModel()).awayParticipant = new Participant(content, isWinner);
                // The ident is set when the away participant arrives, so the tab name and group
                // label must come before this key in the feed.
                setIdent(eventModel.getH2hModel());
                break;
            // Both result keys write the same field, so whichever comes later in a row wins.
            case CURRENT_RESULT:
            case INCIDENT_RESULT:
                getRowOrNew(eventModel.getH2hModel()).currentResult = content;
                break;
            case FT_RESULT:
                getRowOrNew(eventModel.getH2hModel()).ftResult = content;
                break;
            case WL_ICON_TYPE:
                getRowOrNew(eventModel.getH2hModel()).wlIconType = content;
                break;
            case APOLOGY:
                // Apology rows go straight into the tab list without touching the row under
                // construction.
                ApologyRow apologyRow = new ApologyRow();
                apologyRow.title = content;
                addItemToActualTab(eventModel.getH2hModel(), apologyRow);
                break;
            case EVENT_ID:
                getRowOrNew(eventModel.getH2hModel()).eventId = content;
                break;
        }
    }

    /**
     * Builds the ident as the tab title, an underscore and the group title, so tab "Last" with
     * group "Home" gives "Last_Home", and with no tab title yet it is "_Home". A row seen before
     * any group label gets no ident.
     */
    private static void setIdent(DataModel h2hModel) {
        if (h2hModel == null || h2hModel.parsedCurrentGroupTitle == null) {
            return;
        }
        String tabTitle = h2hModel.parsedCurrentTabTitle != null ? h2hModel.parsedCurrentTabTitle : "";
        String ident = tabTitle + "_" + h2hModel.parsedCurrentGroupTitle;
        getRowOrNew(h2hModel).ident = ident;
    }

    /**
     * Maps each feed header ident to the field or row type it fills, and pairs KL and KR with the
     * same result field.
     */
    private enum ParsedKeys implements IdentAble<String> {
        TAB_NAME("KA"),
        GROUP_LABEL("KB"),
        START_TIME("KC"),
        SURFACE_CODE("KD"),
        SURFACE_NAME("KE"),
        EVENT_NAME("KF"),
        COUNTRY_ID("KG"),
        COUNTRY_NAME("KH"),
        EVENT_ACRONYM("KI"),
        HOME_PARTICIPANT("KJ"),
        AWAY_PARTICIPANT("KK"),
        CURRENT_RESULT("KL"),
        INCIDENT_RESULT("KR"),
        FT_RESULT("KM"),
        WL_ICON_TYPE("KN"),
        APOLOGY("KO"),
        EVENT_ID("KP");

        private String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        /**
         * Built from every constant, with null as the fallback key that parse checks for.
         */
        private static ParsedKeyByIdent<String,ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(ParsedKeys.values(), null);

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
