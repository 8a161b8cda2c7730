/*
 * Holds an event's statistics as lists of list items keyed by tab, with both a raw and a parsed
 * copy of the menu and lists, plus fields for the row and tab being parsed at the moment. Header
 * and Row are the list items. Each one draws itself through EventStatisticsViewFiller and reports
 * its view type, so a list adapter can choose the layout. Neither one supplies a view model.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventStatisticsViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

public class EventStatisticsModel {

    public Menu menu;
    public HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> dataList;
    public HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> parsedDataList;
    public Menu parsedMenu;

    public Row parsedRow;

    public Tab parsedMenuTab;

    /**
     * Header is an inner (non-static) class, so each instance needs an enclosing
     * EventStatisticsModel, as Row does.
     */
    public class Header implements TabFragment.TabListableInterface {

        public String title;

        @Override
        public View fillView(TabFragment.DetailTabSettings settings) {
            // Unlike a row, a header also receives the list position and the fake list item
            // controller from the settings.
            return EventStatisticsViewFiller.fillHeaderView(
                    settings.inflater(),
                    settings.convertView(),
                    settings.parent(),
                    this,
                    settings.position(),
                    settings.fakeListItemController());
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            // Calling viewModel on either item type throws, so these items can only be drawn
            // through fillView.
            throw new RuntimeException("Unimplemented");
        }

        @Override
        public TabFragment.TabListableInterface.ViewType getViewType() {
            return TabFragment.TabListableInterface.ViewType.STATISTICS_HEADER;
        }
    };

    /**
     * A Row holds one statistic line, with the incident name between the home and away values.
     */
    public class Row implements TabFragment.TabListableInterface {
        /**
         * Each side keeps a display string and a raw int, and fillRowView receives the whole row.
         */
        public String valueHome;
        public int valueRawHome;
        public String incidentName;
        public String valueAway;
        public int valueRawAway;

        @Override
        public View fillView(TabFragment.DetailTabSettings settings) {
            return EventStatisticsViewFiller.fillRowView(
                    settings.inflater(),
                    settings.convertView(),
                    settings.parent(),
                    this
                );
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }

        @Override
        public TabFragment.TabListableInterface.ViewType getViewType() {
            return TabFragment.TabListableInterface.ViewType.STATISTICS_ROW;
        }
    }
}
