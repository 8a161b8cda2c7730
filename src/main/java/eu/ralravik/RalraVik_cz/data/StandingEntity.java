/*
 * Tracks which standings tabs an event detail offers and which of their feeds need reloading, and
 * turns the per-tab models into list rows and a tab menu. Callers register tabs with addTab and
 * record content hashes with setTabHash. getRequestsToLoad compares those hashes with the last
 * applied set, and applyNewHashes then promotes them, so each comparison is made against the
 * previous load. getDataList picks one model's rows by detail tab and menu tab, and getMenuTabs
 * builds the menu configuration from registered tabs whose models have a menu tab.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.standings.EventStandingExtendedModel;
import eu.ralravik.RalraVik_cz.data.standings.EventStandingModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.tabMenu.menuManager.ManagerFactory;
import eu.ralravik.javalib.tabMenu.menuManager.MenuScheme;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfigFactory;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandingEntity {

    private final String eventId;
    private final String tournamentId;
    private final String tournamentStageId;
	
	public final EventStandingModel tableModel;
    public final EventStandingModel homeTableModel;
    public final EventStandingModel awayTableModel;
	public final TopScorersModel topScorersModel;
    public final EventStandingModel liveTableModel;
    public final DrawModel drawModel;
    public EventStandingExtendedModel formTablesModel;
    public boolean copyTableListToLiveTable;

    /**
     * Latest hash per tab, compared against oldTabHashes, which holds the hashes last promoted by
     * applyNewHashes.
     */
    private final Map<StandingEntity.Tabs, String> tabHashes = new ConcurrentHashMap<>();
    private final Map<StandingEntity.Tabs, String> oldTabHashes = new ConcurrentHashMap<>();
    /**
     * Registered tabs in insertion order, without duplicates because addTab checks first; the
     * copy-on-write list lets the loops here iterate a snapshot while other threads add or clear.
     */
    private final List<StandingEntity.Tabs> tabs = new CopyOnWriteArrayList<>();

    /**
     * Each constant pairs a short id (looked up through getId), a sign key (looked up through
     * getBySignKey) and the standings feed its data comes from.
     */
    public enum Tabs implements IdentAble<String> {

        LIVE_TABLE("L", "SL", StandingFeeds.LIVE_TABLE),
        TABLE("T", "ST", StandingFeeds.TABLE),
        TABLE_HOME("TH", "STH", StandingFeeds.TABLE_HOME),
        TABLE_AWAY("TA", "STA", StandingFeeds.TABLE_AWAY),
        TOP_SCORERS("S", "SS", StandingFeeds.TOP_SCORERS),
        DRAW("D", "SD", StandingFeeds.DRAW),
        TABLE_FORM("TF", "STF", StandingFeeds.TABLE_FORM);

        /**
         * Cached once because values() returns a new array on every call.
         */
        private static final Tabs[] values = values();

        /**
         * Linear scan; returns null for an unknown or null key.
         */
        public static Tabs getBySignKey(String signKey) {
            for (Tabs item : Tabs.values) {
                if (item.signKey != null && item.signKey.equals(signKey)) {
                    return item;
                }
            }
            return null;
        }


        private final String id;
        private final String signKey;

        public final StandingFeeds requestType;

        /**
         * Must stay declared after values: static fields initialise in textual order, and this one
         * reads that array.
         */
        private static ParsedKeyByIdent<String, Tabs> keysByIdent = new ParsedKeyByIdent<>(values, null);

        Tabs(String id, String signKey, StandingFeeds reqType) {
            this.id = id;
            this.signKey = signKey;
            this.requestType = reqType;
        }

        @Override
        public String getIdent() {
            return id;
        }

        /**
         * Maps a short id such as "T" back to TABLE through keysByIdent.
         */
        public static Tabs getId(String id) {
            return keysByIdent.getKey(id);
        }
    }


    /**
     * Each model is created fresh for this entity; the draw model gets the event id, which
     * getEventDrawCursor later looks up in it.
     */
    public StandingEntity(String eventId, String tournamentId, String tournamentStageId, Sport sport) {
        this.eventId = eventId;
        this.tournamentId = tournamentId;
        this.tournamentStageId = tournamentStageId;
        this.tableModel = new EventStandingModel();
        this.homeTableModel = new EventStandingModel();
        this.awayTableModel = new EventStandingModel();
        this.topScorersModel = new TopScorersModel(sport);
        this.liveTableModel = new EventStandingModel();
        this.drawModel = new DrawModel(eventId);
        this.formTablesModel = new EventStandingExtendedModel();
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getTournamentStageId() {
        return tournamentStageId;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Duplicates are ignored, so a tab appears once and keeps its first position.
     */
    public void addTab(Tabs tab) {
        if (!hasTab(tab)) {
            tabs.add(tab);
        }
    }

    public void setTabHash(Tabs tab, String hash) {
        tabHashes.put(tab, hash);
    }

    public boolean hasTab(Tabs tab) {
        return tabs.contains(tab);
    }

    /**
     * Clears only the tab list; stored hashes survive, unlike with resetForNewLoad.
     */
    public void clearTabs() {
        tabs.clear();
    }

    /**
     * Only registered tabs with a hash count. Example: TABLE with old hash "a" and new "b" adds
     * StandingFeeds.TABLE, old null and new "a" also adds it, and a null new hash never does.
     * Until applyNewHashes runs, every call returns the same feeds again.
     */
    public Set<FeedType> getRequestsToLoad() {
        Set<FeedType> out = new HashSet<>();
        for (Tabs tab: tabs) {
            String oldTabHash = oldTabHashes.get(tab);
            String newTabHash = tabHashes.get(tab);
            if (newTabHash != null && !newTabHash.equals(oldTabHash)) {
                out.add(tab.requestType);
            }
        }
        return out;
    }

    /**
     * Promotes current hashes to old ones for registered tabs only, and removes the old entry when
     * a tab has no hash, so the next getRequestsToLoad reports only tabs whose hash changes again.
     */
    public void applyNewHashes() {
        for (Tabs tab: tabs) {
            String hash = tabHashes.get(tab);
            if (hash != null) {
                oldTabHashes.put(tab, hash);
            } else {
                oldTabHashes.remove(tab);
            }
        }
    }

    /**
     * Clearing the old hashes as well means every tab hashed after this reset is reported by
     * getRequestsToLoad.
     */
    public void resetForNewLoad() {
        tabs.clear();
        tabHashes.clear();
        oldTabHashes.clear();
    }

    /**
     * Feeds of tabs that are both registered and hashed, whether or not their hash changed.
     */
    public Set<FeedType> getAvailableRequests() {
        Set<FeedType> out = new HashSet<>();
        for (Tabs tab: tabHashes.keySet()) {
            if (tabs.contains(tab)) {
                out.add(tab.requestType);
            }
        }
        return out;
    }

    public ArrayList<TabFragment.TabListableInterface> getDataList(Tab tab){
        return getDataList(null, tab);
    }

    /**
     * Branches are tried in order and compare tabs by identity. A null detailTab with a null tab
     * matches the first branch, so that call yields the main table rows. The result is never
     * empty: with no matching rows it holds one no-data row.
     */
    public ArrayList<TabFragment.TabListableInterface> getDataList(EventEntity.DetailTabs detailTab, Tab tab) {
        ArrayList<TabFragment.TabListableInterface> childTmp = new ArrayList<>();
        if ((detailTab == null || detailTab == EventEntity.DetailTabs.STANDING) && (tab == null || tab == tableModel.menuTab)) {
            childTmp.addAll(tableModel.dataList);
        } else if ((detailTab == null || detailTab == EventEntity.DetailTabs.DRAW) && (tab == null || tab == drawModel.menuTab)) {
            if(drawModel.menuTab != null){
                // The draw menu's default tab overrides the tab passed in.
                tab = drawModel.menuTab.getMenu().getDefaultTab();
            }
            if(tab == null){
                // no default tab, fall back to the first draw tab
                Iterator<Tab> drawTabs = drawModel.dataList().keySet().iterator();
                if (drawTabs.hasNext()) {
                    // Which draw tab comes first depends on the iteration order of the draw
                    // model's map.
                    Tab drawTab = drawTabs.next();
                    childTmp.addAll(drawModel.dataList().get(drawTab));
                }
            }else{
                childTmp.addAll(drawModel.dataList().get(tab));
            }
        } else if (tab == topScorersModel.menuTab) {
            childTmp.addAll(topScorersModel.dataList);
        } else if (tab == liveTableModel.menuTab) {
            childTmp.addAll(liveTableModel.dataList);
        } else if (drawModel.menuTab != null && drawModel.menuTab.getMenu().hasTab(tab)) {
            childTmp.addAll(drawModel.dataList().get(tab));
        } else if (homeTableModel.menuTab != null && tab != null && tab == homeTableModel.menuTab) {
            childTmp.addAll(homeTableModel.dataList);
        } else if (awayTableModel.menuTab != null && tab != null && tab == awayTableModel.menuTab) {
            childTmp.addAll(awayTableModel.dataList);
        } else {
            // When no form model matches, the list stays empty and later receives the no-data row.
            EventStandingModel standingModel = formTablesModel.getStandingModelWithTab(tab);
            if (standingModel != null) {
                childTmp.addAll(standingModel.dataList);
            }
		}
        if (childTmp.isEmpty()) {
            TabFragment.TabListableInterface noDataRow = getNoDataRow();
            childTmp.add(noDataRow);
        }
        
        return childTmp;
    }

    public List<? extends ViewFiller.ViewFill> getDataForTab(Tab tab) {
        List<? extends ViewFiller.ViewFill> list;
        // With a draw registered, the detail tab is fixed to DRAW, so a null tab selects draw rows
        // instead of the main table.
        if (this.hasTab(Tabs.DRAW)) {
            list = getDataList(EventEntity.DetailTabs.DRAW, tab);
        } else {
            list = getDataList(tab);
        }
        return list;
    }


    /**
     * Builds a row that inflates the no-data layout and shows the translated later-availability
     * message.
     */
    public TabFragment.TabListableInterface getNoDataRow() {
        return new TabFragment.TabListableInterface(){
            @Override
            public View fillView(TabFragment.DetailTabSettings settings) {
                View view  = settings.inflater().inflate(R.layout.fragment_event_detail_tab_no_data_row_layout, settings.parent(), false);
                TextView msg = (TextView) view.findViewById(R.id.fragment_event_detail_tab_no_data_row_msg);
                msg.setText(Translate.get("TRANS_DETAIL_INFORMATION_AVAILABLE_LATER"));
                return view;
            }

            @Override
            public ViewType getViewType() {
                return ViewType.DEFAULT;
            }

            @Override
            public ViewFiller.ViewModel viewModel() {
                throw new RuntimeException("Unimplemented");
            }
        };

    }


    public Menu getMenu(Tab defaultTab) {
        return getMenu(defaultTab, true);
    }

    /**
     * Returns null instead of an empty menu when hideEmpty is set and no tab qualified; the
     * one-argument overload always sets it.
     */
    public Menu getMenu(Tab defaultTab, boolean hideEmpty) {
        Menu menu = ManagerFactory.make(MenuScheme.standingsMenuFactory(), getMenuTabs(defaultTab)).getMenu();

        if(hideEmpty && menu.getMenuTabs().isEmpty()){
            return null;
        }

        return menu;
    }

    /**
     * Entries are keyed by scheme id and are added only when the needed tabs are registered and
     * their models have a menu tab.
     */
    public HashMap<TabSchemeItem.Id, TabConfig> getMenuTabs(Tab defaultTab) {
        HashMap<TabSchemeItem.Id, TabConfig> tabs = new HashMap<>();
        // The live table also appears when it is the requested default tab, even if it is not
        // registered, but never without a menu tab.
        if ((hasTab(Tabs.LIVE_TABLE) || liveTableModel.menuTab == defaultTab) && liveTableModel.menuTab != null) {
            tabs.put(TabSchemeItem.Id.LIVE_TABLE,
                    TabConfigFactory.make(liveTableModel.menuTab.getTitle(), liveTableModel.menuTab));
        }

        if (hasTab(Tabs.TABLE) && tableModel.menuTab != null) {
            // TABLE_GROUP is the group entry that carries the table's tab name with a new tab made
            // from an empty string; TABLE carries the real table tab.
            tabs.put(TabSchemeItem.Id.TABLE_GROUP,
                    TabConfigFactory.make(tableModel.getInfo().tabName, TabFactory.make("")));
            tabs.put(TabSchemeItem.Id.TABLE,
                    TabConfigFactory.make(tableModel.getInfo().subTabName, tableModel.menuTab));


            // Home and away are added together or not at all, and only under the main table.
            if (hasTab(Tabs.TABLE_HOME) && hasTab(Tabs.TABLE_AWAY) && homeTableModel.menuTab != null && awayTableModel.menuTab != null) {
                tabs.put(TabSchemeItem.Id.TABLE_HOME,
                        TabConfigFactory.make(homeTableModel.getInfo().subTabName, homeTableModel.menuTab));
                tabs.put(TabSchemeItem.Id.TABLE_AWAY,
                        TabConfigFactory.make(awayTableModel.getInfo().subTabName, awayTableModel.menuTab));
            }

        }

        // if has Tab_Form
        if (hasTab(Tabs.TABLE_FORM) && !formTablesModel.getStandingModels().isEmpty()) {

            tabs.put(TabSchemeItem.Id.TABLE_FORM,
                    TabConfigFactory.make(formTablesModel.getStandingModelCommonInfo().tabName, TabFactory.make("")));

            // The position of each form model in getStandingModels picks its key: positions 0 to 5
            // map to TABLE_FORM_5 through TABLE_FORM_30.
            int i = 0;
            for (EventStandingModel standingModel : formTablesModel.getStandingModels()) {
                TabSchemeItem.Id key;
                switch (i) {
                    case 0:
                        key = TabSchemeItem.Id.TABLE_FORM_5;

                        break;
                    case 1:
                        key = TabSchemeItem.Id.TABLE_FORM_10;
                        break;
                    case 2:
                        key = TabSchemeItem.Id.TABLE_FORM_15;
                        break;
                    case 3:
                        key = TabSchemeItem.Id.TABLE_FORM_20;
                        break;
                    case 4:
                        key = TabSchemeItem.Id.TABLE_FORM_25;
                        break;
                    case 5:
                        key = TabSchemeItem.Id.TABLE_FORM_30;
                        break;
                    default:
                        key = TabSchemeItem.Id.TABLE_FORM_5;
                        break;
                }


                String formName = standingModel.extendedName;
                tabs.put(key,
                        TabConfigFactory.make(formName, standingModel.menuTab));
                i++;
            }

        }

        // if has TopScorers
        if (hasTab(Tabs.TOP_SCORERS) && topScorersModel.menuTab != null && !topScorersModel.dataList.isEmpty()) {
            tabs.put(TabSchemeItem.Id.TOP_SCORERS,
                    TabConfigFactory.make(topScorersModel.menuTab.getTitle(), topScorersModel.menuTab));
        }

        if (hasTab(Tabs.DRAW)) {
            tabs.put(TabSchemeItem.Id.DRAW,
                    TabConfigFactory.make(drawModel.menuTab.getTitle(), drawModel.menuTab));
        }

        // Every tab in the menu reports the same standings analytics event type.
        for(TabConfig tc : tabs.values()){
            tc.getTab().setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_STANDINGS);
        }

        return tabs;
    }

    /**
     * Returns the draw item for this entity's own event, or null when the draw has no mapping or
     * no entry for it.
     */
    public DrawModel.ItemCursor getEventDrawCursor(){
        if(drawModel == null || drawModel.eventToDrawItem == null || !drawModel.eventToDrawItem.containsKey(eventId)){
            return null;
        }
        return drawModel.eventToDrawItem.get(eventId);
    }

}
