/*
 * Turns a keyed feed of player statistics into tabbed tables on the event's player statistics
 * model. startFeed clears the parsed state. parse then handles each key/value pair. A tab label
 * opens a tab with an empty row list. A column format sets the sizes and alignments used by the
 * headers and rows that follow. Column labels and row values add a header or a row to the current
 * tab, and icon and status change the last row added. endFeed wraps every tab's rows into list
 * items with delimiters and publishes the list and the menu. A tab label must come before any
 * header or row, and row values before their icon or status.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventPlayerStatisticsModel;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.detail.playerstats.ConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventPlayerStatisticsParser {

    /**
     * Gives the feed a fresh tab-to-rows map and sets the menu to null, so the first tab label
     * builds a new menu and no tabs from an earlier feed carry over.
     */
    public static void startFeed(EventModel eventModel) {
        eventModel.getPlayerStatisticsModel().parsedDataList = new HashMap<>();
        eventModel.getPlayerStatisticsModel().parsedMenu = null;
    }

    /**
     * Example for one tab with rows [H1, R1, R2, H2, R3]: the output is H1, D, R1, D, R2, D, H2,
     * D, R3, D, where D is a detail delimiter. There is one delimiter between each pair of items
     * and one at the end, and none before the first header.
     */
    public static void endFeed(EventModel eventModel) {
        EventPlayerStatisticsModel model = eventModel.getPlayerStatisticsModel();
        Map<eu.ralravik.javalib.tabMenu.Tab, List<TabFragment.TabListableInterface>> dataList = new HashMap<>();

        ConvertViewManagerProvider convertViewManagerProvider = model.convertViewManagerProvider;

        // The output is another HashMap keyed by tab, so the order in which tabs are visited here
        // does not matter. Tab order comes from the menu.
        for (Map.Entry<eu.ralravik.javalib.tabMenu.Tab, List<EventPlayerStatisticsModel.AbstractRow>> dataItem : model.parsedDataList.entrySet()) {
            List<TabFragment.TabListableInterface> tabListableList = new ArrayList<>();
            dataList.put(dataItem.getKey(), tabListableList);

            boolean lastWasHeader = false;
            for (EventPlayerStatisticsModel.AbstractRow currentRow :dataItem.getValue()) {
                if (currentRow instanceof EventPlayerStatisticsModel.Header) {
                    TabFragmentListableWrapper tblw = new TabFragmentListableWrapper<>(
                            (EventPlayerStatisticsModel.Header) currentRow,
                            convertViewManagerProvider.getForHeader(),
                            TabFragment.TabListableInterface.ViewType.STATS_HEADER);

                    // A header that follows earlier items needs a delimiter to separate it from
                    // the section before it.
                    if (!tabListableList.isEmpty()) {
                        tabListableList.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
                    }
                    tabListableList.add(tblw);
                    // Always adds a delimiter after a header, so the row that follows must not add
                    // its own.
                    tabListableList.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
                    lastWasHeader = true;
                }

                if (currentRow instanceof EventPlayerStatisticsModel.Row) {
                    // lastWasHeader stops a second delimiter after a header. Every other row is
                    // separated from the row before it.
                    if (!lastWasHeader) {
                        tabListableList.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
                    }
                    tabListableList.add(
                            new TabFragmentListableWrapper(
                                    (EventPlayerStatisticsModel.Row) currentRow,
                                    convertViewManagerProvider.getForRow(),
                                    TabFragment.TabListableInterface.ViewType.STATS_ROW));
                    lastWasHeader = false;
                }


            }
            // Closes every tab with a delimiter. A tab with no rows ends up as a single delimiter.
            tabListableList.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
        }

        model.dataList = dataList;
        // Publishes the menu built during parse. Tabs that were added but have no rows still
        // appear in it.
        model.menu = model.parsedMenu;
    }

    /**
     * Keys that ParsedKeys does not recognise are ignored without error.
     */
    public static void parse(String key, String value, EventModel model) {
        ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
        if (parsedKey == null) {
            return;
        }

        switch (parsedKey) {
            case TAB_LABEL:
                // The menu is created on the first tab label only. Later labels add tabs to the
                // same menu.
                if (model.getPlayerStatisticsModel().parsedMenu == null) {
                    model.getPlayerStatisticsModel().parsedMenu = MenuFactory.make();
                }
                model.getPlayerStatisticsModel().parsedMenuTab = TabFactory.make(value);
                model.getPlayerStatisticsModel().parsedMenuTab.setAnalyticsEventType(
                        AnalyticsEvent.Type.SCN_TAB_DETAIL_PLAYER_STATS
                );
                model.getPlayerStatisticsModel().parsedMenu.addTab(model.getPlayerStatisticsModel().parsedMenuTab);
                // This tab becomes the current one, and the headers and rows parsed afterwards go
                // into its list. The list is null if no tab label has come yet.
                model.getPlayerStatisticsModel().parsedDataList.put(model.getPlayerStatisticsModel().parsedMenuTab, new ArrayList<EventPlayerStatisticsModel.AbstractRow>());
                break;
            case COLUMN_LABELS:
                EventPlayerStatisticsModel.Header header = new EventPlayerStatisticsModel.Header();
                // The header shares the size and alignment arrays from the last column format, so
                // a later format does not change it. Both are null if no format came first.
                header.sizes = model.getPlayerStatisticsModel().lastParsedSizes;
                header.aligments = model.getPlayerStatisticsModel().lastParsedAligments;
                // The limit -1 keeps trailing empty cells, for example "a||" gives ["a", "", ""],
                // so the cell count matches the column count.
                header.values = value.split("\\|", -1);
                model.getPlayerStatisticsModel().parsedDataList.get(model.getPlayerStatisticsModel().parsedMenuTab).add(header);
                break;
            case ROW_VALUES:
                EventPlayerStatisticsModel.Row row = new EventPlayerStatisticsModel.Row();
                // Remembered so that the ICON and ROW_PLAYER_STATUS keys that follow change this
                // row.
                model.getPlayerStatisticsModel().parsedRow = row;
                row.sizes = model.getPlayerStatisticsModel().lastParsedSizes;
                row.aligments = model.getPlayerStatisticsModel().lastParsedAligments;
                row.values = value.split("\\|", -1);
                model.getPlayerStatisticsModel().parsedDataList.get(model.getPlayerStatisticsModel().parsedMenuTab).add(row);
                break;
            case ICON:
                // Hyphens become underscores, for example "x-y" becomes "x_y".
                model.getPlayerStatisticsModel().parsedRow.icon = value.replace("-", "_");
                break;
            case ROW_PLAYER_STATUS:
                model.getPlayerStatisticsModel().parsedRow.status = value;
                break;
            case COLUMN_FORMAT:
                // Each pipe-separated cell is "alignment,size" and must contain a comma. Example:
                // ">,40|<," gives alignments [2, 1] and sizes [40, -1].
                String[] parsed = value.split("\\|", -1);
                int[] sizes = new int[parsed.length], aligments = new int[parsed.length];

                int index = 0;
                for (String p : parsed) {
                    String[] tmp = p.split(",", -1);
                    // alignment codes: 2 = right, 1 = left, -1 = unspecified
                    if (tmp[0].equals(">")) {
                        aligments[index] = 2;
                    } else if (tmp[0].equals("<")) {
                        aligments[index] = 1;
                    } else {
                        aligments[index] = -1;
                    }

                    // An empty size gives -1. Text that does not parse falls back to
                    // parseIntSafe's default of -1.
                    if (tmp[1].length() > 0) {
                        sizes[index] = NumberUtils.parseIntSafe(tmp[1], -1);
                    } else {
                        sizes[index] = -1;
                    }

                    index++;
                }
                // Only headers and rows parsed after this point pick up these arrays.
                model.getPlayerStatisticsModel().lastParsedSizes = sizes;
                model.getPlayerStatisticsModel().lastParsedAligments = aligments;
                break;

            default:
                break;
        }
    }

    /**
     * Maps the feed's two-letter idents to keys. The lookup is built once from values(), and parse
     * treats a null result as an unknown key.
     */
    private enum ParsedKeys implements IdentAble<String> {
        TAB_LABEL("PA"),
        COLUMN_LABELS("PB"),
        COLUMN_FORMAT("PD"),
        ICON("PE"),
        ROW_VALUES("PC"),
        ROW_PLAYER_STATUS("PS"),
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
