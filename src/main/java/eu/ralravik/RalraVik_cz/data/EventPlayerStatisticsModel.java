/*
 * Holds the player statistics tab: the menu, the list items per tab, parsed rows kept per tab, and
 * the last parsed column sizes and alignments. The convert-view manager provider is created once
 * per model and never replaced. Rows share one shape of parallel values, sizes and aligments
 * arrays; Header and Row differ only by type, plus Row's status and icon.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.view.event.detail.playerstats.ConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.playerstats.ConvertViewManagerProviderImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;
import java.util.Map;

public class EventPlayerStatisticsModel {
    public Menu menu;
    public Map<Tab, List<TabFragment.TabListableInterface>> dataList;
    public Map<Tab, List<EventPlayerStatisticsModel.AbstractRow>> parsedDataList;
    public Row parsedRow;
    public Tab parsedMenuTab;
    public int[] lastParsedSizes;
    public int[] lastParsedAligments;
    public Menu parsedMenu;
    public final ConvertViewManagerProvider convertViewManagerProvider = new ConvertViewManagerProviderImpl();

    public static class Row extends AbstractRow {
        public String status;
        public String icon;
    }

    public static class Header extends EventPlayerStatisticsModel.AbstractRow {

    }

    public abstract static class AbstractRow {

        /**
         * Alignment and size codes for the aligments and sizes arrays of a row.
         */
        public static final int ALIGN_LEFT =  1;

        public static final int ALIGN_RIGHT =  2;

        public static final int SIZE_MATCH_REST = -1;

        public String[] values;

        public int[] sizes;
        public int[] aligments;
    }
}
