/*
 * A shared holder for the parsed parts of an event summary: item lists for the tab, bookmaker
 * rows, menus and tab-indexed items, and golf and race data. Its fields are public and written by
 * whatever parses the data. Only verticalModel, cyclingModel and columnsStageListModel are created
 * up front; the rest stay null until assigned.
 */
package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.HashMap;
import java.util.List;

public class EventSummaryModel {

    public EventModel eventModel;
    public List<TabFragment.TabListableInterface> dataList;
    public List<TabFragment.TabListableInterface> tvBroadcastingDataList;
    public List<TabFragment.TabListableInterface> teamMembers;
    public String textInfoRow;
    public BookmakerRow bookmakerInfo;
    public BookmakerRow liveBookmakerInfo;
    public List<TabFragment.TabListableInterface> jerseyList;
    public final Vertical verticalModel;
    public HashMap<Tab, TabFragment.TabListableInterface> tabIndexedDataList;
    public HashMap<Tab, TabFragment.TabListableInterface> parsedTabIndexedDataList;
    public Menu menu;
    public Menu parsedMenu;
    public Tab parsedTab;
    public MenuTabsViewDataProvider currentGameViewDataProvider;
    public boolean setDefaultTabAfterFirstParse = true;
    public StatsDataProvider statisticsSummaryDataProvider;
    public GolfRound parsedGolfModel;
    public int parsedGolfModelHoleId;
    public RaceModel cyclingModel = new RaceModel();
    public ColumnsStageListModel columnsStageListModel = new ColumnsStageListModel();

    public EventSummaryModel(EventModel eventModel) {
        // verticalModel is built from the event passed here and is final, so it cannot be swapped
        // after construction.
        this.verticalModel = new Vertical(eventModel);
    }
}
