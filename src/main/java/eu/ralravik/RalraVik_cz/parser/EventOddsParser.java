/*
 * Builds the odds section of an event model from key/value pairs into a two-level tab menu.
 * Betting-type tabs hold stage sub-tabs, and each stage tab owns a list of group headers and
 * bookmaker rows. The lists are keyed by the stage tab object, not by the betting-type tab.
 * startFeed clears the working fields and parse fills them. endRow commits the current row and
 * closes its group header. endFeed publishes the list map and the menu.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventOddsModel;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class EventOddsParser extends EventDetailParser.Parser {

    private static EventOddsModel.Row getRowOrNew(EventOddsModel model) {
        if (model.parsedRow == null) {
            model.parsedRow = model.new Row();
        }
        return model.parsedRow;
    }

    /**
     * The header is created on the first group or label key of a row and is added to the current
     * stage tab's list at once, ahead of the row itself; that list lookup needs a stage key to
     * have been parsed since the last betting-type key.
     */
    private static EventOddsModel.Header getHeaderOrNew(EventOddsModel model) {
        if (model.oddsGroupHeader == null) {
            model.oddsGroupHeader = model.new Header();
            
            model.parsedDataList.get(model.keyParsedMenuTab).add(model.oddsGroupHeader);
        }
        return model.oddsGroupHeader;
    }

    private static Menu getMenuOrNew(EventOddsModel model) {
        if (model.parsedMenu == null) {
            model.parsedMenu = MenuFactory.make();
        }
        return model.parsedMenu;
    }

    /**
     * When a stage arrives before any betting-type key, a betting-type tab is made from the stage
     * value itself, so the stage always has a parent tab to be added under.
     */
    private static Tab getMenuTabOrNew(EventOddsModel model, String value) {
        if (model.parsedMenuTab == null) {
            model.parsedMenuTab = TabFactory.make(value);
            manageNewTab(model.parsedMenuTab);
        }
        return model.parsedMenuTab;
    }

    /**
     * A null header is ignored; otherwise the label key chooses the cell, and any other key
     * changes nothing.
     */
    private static void addHeaderLabel(EventOddsModel.Header header, ParsedKeys pk, String value) {
        if (header != null) {
            if (pk == ParsedKeys.ODDS_LABEL_FIRST) {
                header.firstCell.label = value;
            } else if (pk == ParsedKeys.ODDS_LABEL_SECOND) {
                header.secondCell.label = value;
            } else if (pk == ParsedKeys.ODDS_LABEL_THIRD) {
                header.thirdCell.label = value;
            }
        }
    }

    public static void startFeed(EventModel model) {
        model.getOddsModel().parsedDataList = new HashMap<>();
        model.getOddsModel().parsedRow = null;
        model.getOddsModel().keyParsedMenuTab = null;
        model.getOddsModel().parsedMenu = null;
        model.getOddsModel().parsedMenuTab = null;
    }

    public static void endFeed(EventModel model) {
        model.getOddsModel().dataList = model.getOddsModel().parsedDataList;
        model.getOddsModel().menu = model.getOddsModel().parsedMenu;
    }

    /**
     * A row is committed only when a row, a betting-type tab and a list for the current stage all
     * exist, and sportId is copied in first. Both the row and the header are cleared, so the next
     * row's group or label key opens a new header.
     */
    public static void endRow(EventModel model) {
        if (model.getOddsModel().parsedRow != null && model.getOddsModel().parsedMenuTab != null && model.getOddsModel().parsedDataList.containsKey(model.getOddsModel().keyParsedMenuTab)){
            model.getOddsModel().parsedRow.sportId = model.sportId;
            model.getOddsModel().parsedDataList.get(model.getOddsModel().keyParsedMenuTab).add(model.getOddsModel().parsedRow);
        }
        model.getOddsModel().parsedRow = null;
        model.getOddsModel().oddsGroupHeader = null;
    }

    /**
     * A leading asterisk marks the default tab and is removed from the title. Example: "*Full
     * time" becomes a default tab titled "Full time"; "Full time" stays non-default and unchanged.
     */
    public static void manageNewTab(Tab tab) {
        String value = tab.getTitle();
        String cleanValue = value.replaceAll("^\\*", "");
        tab.setIsDefault(value.matches("^\\*.*"));
        tab.setTitle(cleanValue);
        tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_ODDS);
    }

    public static void parse(String key, String value, EventModel model) {
        ParsedKeys pk = ParsedKeys.getByIdent(key);
        if (pk == null) {
            return;
        }

        switch (pk) {
            case BETTING_TYPE:
                model.getOddsModel().parsedMenuTab = TabFactory.make(value);
                manageNewTab(model.getOddsModel().parsedMenuTab);
                // With the stage key cleared, endRow finds no list for the null key and drops rows
                // until a stage key for this betting type arrives.
                model.getOddsModel().keyParsedMenuTab = null;
                getMenuOrNew(model.getOddsModel()).addTab(model.getOddsModel().parsedMenuTab);
                break;
            case ODDS_STAGE:
                if (getMenuTabOrNew(model.getOddsModel(), value) != null) {
                    // Each stage key creates its own Tab object as the list key, gives it an empty
                    // list, and adds it under the current betting-type tab's sub-menu.
                    model.getOddsModel().keyParsedMenuTab = TabFactory.make(value);
                    manageNewTab(model.getOddsModel().keyParsedMenuTab);
                    model.getOddsModel().parsedDataList.put(model.getOddsModel().keyParsedMenuTab, new ArrayList<>());
                    model.getOddsModel().parsedMenuTab.getMenu().addTab(model.getOddsModel().keyParsedMenuTab);
                }
                break;
            case ODDS_GROUP:
                getHeaderOrNew(model.getOddsModel()).title = value;
                break;
            case BOOKMAKER_ID:
                getRowOrNew(model.getOddsModel()).bookmakerId = NumberUtils.parseIntSafe(value);
                break;
            case BONUS:
                getRowOrNew(model.getOddsModel()).bonus = value;
                break;
            case ODD_CELL_FIRST:
                // The first character of the value is split from the rest and passed to OddsCell
                // as two strings, e.g. "A123" gives "A" and "123"; the same split is used for all
                // three cells.
                getRowOrNew(model.getOddsModel()).oddsCellFirst = model.getOddsModel().new OddsCell(String.valueOf(value.charAt(0)),value.substring(1));
                break;
            case ODD_CELL_SECOND:
                getRowOrNew(model.getOddsModel()).oddsCellSecond = model.getOddsModel().new OddsCell(String.valueOf(value.charAt(0)),value.substring(1));
                break;
            case ODD_CELL_THIRD:
               getRowOrNew(model.getOddsModel()).oddsCellThird = model.getOddsModel().new OddsCell(String.valueOf(value.charAt(0)),value.substring(1));
                break;
            case ODDS_LABEL_FIRST:
            case ODDS_LABEL_SECOND:
            case ODDS_LABEL_THIRD:
                addHeaderLabel(getHeaderOrNew(model.getOddsModel()), pk, value);
                break;
        }
    }

    private static enum ParsedKeys implements IdentAble<String> {
        BETTING_TYPE("OA"),
        ODDS_STAGE("OB"),
        ODDS_GROUP("OC"),
        BOOKMAKER_ID("OE"),
        BOOKMAKER_NAME("OD"),
        BONUS("OF"),
        ODD_CELL_FIRST("XA"),
        ODD_CELL_SECOND("XB"),
        ODD_CELL_THIRD("XC"),
        ODDS_LABEL_FIRST("LX"),
        ODDS_LABEL_SECOND("LY"),
        ODDS_LABEL_THIRD("LZ");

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

        private static ParsedKeyByIdent<String, EventOddsParser.ParsedKeys> keysByIdent =
                new ParsedKeyByIdent<String, EventOddsParser.ParsedKeys>(values(), null);
    }
}
