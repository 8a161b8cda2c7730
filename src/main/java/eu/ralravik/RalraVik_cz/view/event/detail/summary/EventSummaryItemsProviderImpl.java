/*
 * Supplies each section of an event's summary tab as a list of rows for the shared summary
 * builder, reading from the event model, its summary model, the league and app config. setData
 * must run before the getters, because most of them dereference the stored model or entity; it
 * also looks up the league's optional extra data part. recycle drops every reference afterwards.
 * Most sections come back as an empty list when their source is null or empty, so the builder can
 * skip a section without null checks.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.scratch.PlayersGroupImpl;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment.TabListableInterface.ViewType;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabListableInterfaceMatchCommentsLink;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.view.event.detail.summary.EventSummaryItemsProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Android implementation of the summary items provider
 */
public class EventSummaryItemsProviderImpl
        implements EventSummaryItemsProvider<TabListableInterface> {

    private EventEntity.DetailTabs detailTab;
    private EventModel model;
    private Tab tab;
    private EventEntity eventEntity;
    private EventSummaryDataPart<TabListableInterface, EventModel> extraEventDataPart;

    public void setData(EventEntity.DetailTabs detailTab, EventModel model, Tab tab, EventEntity eventEntity) {
        this.detailTab = detailTab;
        this.model = model;
        this.tab = tab;
        this.eventEntity = eventEntity;
        // The extra data part comes from the dependency config for the model's league and may be
        // null, which getExtraEventData turns into an empty list.
        extraEventDataPart = Dependency
                .getForConfig(DependencyConfig.forLeague(model.league))
                .getEventSummaryParts().getExtraEventDataPart();
    }

    /**
     * Clears every reference so a provider kept for reuse does not hold on to the last event;
     * setData must be called again before the next use.
     */
    public void recycle() {
        eventEntity = null;
        detailTab = null;
        model = null;
        tab = null;
        extraEventDataPart = null;
    }

    @Override
    public TabListableInterface getDelimiter() {
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }

    @Override
    public TabListableInterface getNoDataMessage() {
        return eventEntity.getNoDataRowForTab(detailTab);
    }

    @Override
    public List<TabListableInterface> getScratch() {
        // Asks the scratch provider for the sure and then the unsure missing-player groups, in
        // that order; without a scratch provider the section is empty.
        return model.eventScratchProvider == null ? Collections.<TabListableInterface>emptyList()
                : model.eventScratchProvider.makeGroupedList(PlayersGroupImpl.SURE_MISSING_PLAYERS, PlayersGroupImpl.UNSURE_MISSING_PLAYERS);
    }

    @Override
    public List<TabFragment.TabListableInterface> getEventBaseData() {
        final ArrayList<TabFragment.TabListableInterface> resultList = new ArrayList<TabFragment.TabListableInterface>();
        // With both an indexed map and a selected sub-tab, only that tab's row is shown: zero rows
        // if the tab has no entry, one if it does. If either is null, the flat dataList is used
        // whole; for example, a null tab with a non-null map still falls back to dataList.
        if (model.getSummaryModel().tabIndexedDataList != null && tab != null) {
            if (model.getSummaryModel().tabIndexedDataList.containsKey(tab)) {
                final TabFragment.TabListableInterface eventData = model.getSummaryModel().tabIndexedDataList.get(tab);
                resultList.add(eventData);
            }
        } else {
            if (model.getSummaryModel().dataList != null) {
                resultList.addAll(model.getSummaryModel().dataList);
            }
        }

        return resultList;
    }

    @Override
    public List<TabListableInterface> getTeamMembers() {
        final List<TabListableInterface> result = model.getSummaryModel().teamMembers;
        return result == null ? Collections.<TabListableInterface>emptyList() : result;
    }

    @Override
    public List<TabListableInterface> getLiveBettingSection() {
        final List<TabListableInterface> section = new ArrayList<TabListableInterface>();
        // The row is read before the check but is only added and flagged when hasLiveBets holds,
        // and that check rejects a null row; each call also sets the button flag on the summary
        // model's row.
        final BookmakerRow liveBookmakerInfo = model.getSummaryModel().liveBookmakerInfo;
        if (hasLiveBets()) {
            section.add(liveBookmakerInfo);
            liveBookmakerInfo.setHasLiveBetButton(model.showLiveBettingButton());
        }

        return section;
    }

    @Override
    public List<TabListableInterface> getCurrentGame() {
        final List<TabListableInterface> res = new ArrayList<TabListableInterface>();
        final MenuTabsViewDataProvider dp = model.getSummaryModel().currentGameViewDataProvider;
        if (dp != null) {
            // Current game rows are requested with a null tab, and a null or empty result leaves
            // the section empty.
            final List<TabListableInterface> items = dp.getList(null);
            if (items != null && !items.isEmpty()) {
                res.addAll(items);
            }
        }
        return res;
    }

    @Override
    public List<TabListableInterface> getStatistics() {
        final List<TabListableInterface> res = new ArrayList<TabListableInterface>();
        final StatsDataProvider dp = model.getSummaryModel().statisticsSummaryDataProvider;
        if (dp != null) {
            // This local tab hides the field: statistics use the first tab of the provider's own
            // menu, or null when there is no menu or it has no tabs.
            Tab tab = null;
            final Menu menu = dp.getMenu();
            if (menu != null) {
                final ArrayList<Tab> tabs = menu.getMenuTabs();
                if (tabs != null && !tabs.isEmpty()) {
                    tab = tabs.get(0);
                }
            }
            final List<TabListableInterface> list = dp.getList(tab);
            // The translated header is added only together with at least one row, so an empty
            // statistics list yields no section at all.
            if (list != null && !list.isEmpty()) {
                res.add(new EventSummaryHeader(Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_STATISTICS")));
                res.addAll(list);
            }
        }
        return res;
    }

    @Override
    public List<TabListableInterface> getBettingSection() {
        final List<TabListableInterface> section = new ArrayList<TabListableInterface>();
        final BookmakerRow bookmakerInfo = model.getSummaryModel().bookmakerInfo;
        if (hasPreMatchBets()) {
            section.add(bookmakerInfo);
            // The pre-match row gets the live bet button only when the live odds row does not
            // already show one. Example: with live bets present and showLiveBettingButton true,
            // the live row gets the button and this row gets false; without live bets this row
            // takes showLiveBettingButton directly.
            bookmakerInfo.setHasLiveBetButton(!hasLiveOddsLiveBetButton() && model.showLiveBettingButton());
        }

        return section;
    }

    @Override
    public List<TabListableInterface> getBroadcasting() {
        final List<TabListableInterface> tvBroadcastingDataList = model.getSummaryModel().tvBroadcastingDataList;
        // Returns a copy, so changes to the returned list leave the summary model's list
        // untouched; the same holds for the stage info below.
        return tvBroadcastingDataList != null && !tvBroadcastingDataList.isEmpty() ? new ArrayList<TabListableInterface>(tvBroadcastingDataList)
                : Collections.<TabListableInterface>emptyList();
    }

    @Override
    public List<TabListableInterface> getEventStageInfo() {
        final List<TabListableInterface> dataList = model.league.getEventStageInfoProvider().getDataList();
        return dataList != null && !dataList.isEmpty() ? new ArrayList<TabListableInterface>(dataList)
                : Collections.<TabListableInterface>emptyList();
    }

    @Override
    public List<TabListableInterface> getExtraEventData() {
        return extraEventDataPart == null ? Collections.<TabListableInterface>emptyList() : extraEventDataPart.getForModel(model);
    }

    @Override
    public boolean isDelimiter(TabListableInterface tli) {
        return tli.getViewType() == ViewType.ROW_DELIMITER;
    }

    @Override
    public List<TabListableInterface> getGamblingFooter() {
        // The footer appears only when the config flag is on and at least one of the live or
        // pre-match sections qualifies; the flag is checked first, so with it off the model is not
        // read.
        if (Config.getBool(Keys.DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED) && (hasLiveBets() || hasPreMatchBets())) {
            final List<TabListableInterface> list = new ArrayList<TabListableInterface>();
            list.add(new TabListableInterfaceGamblingFooter(R.color.event_detail_tab_bg_summary));
            return list;
        }
        return Collections.emptyList();
    }

    @Override
    public List<TabListableInterface> getMatchCommentsLink() {
        // All three conditions must hold; an event that is not scheduled, or one whose detail tabs
        // lack MATCH_COMMENTS, gets an empty list.
        if (eventEntity.isScheduled() && model.isDuel() && model.getDetailTabs().contains(EventEntity.DetailTabs.MATCH_COMMENTS)) {
            final List<TabListableInterface> list = new ArrayList<TabListableInterface>();
            list.add(new TabListableInterfaceMatchCommentsLink());
            return list;
        }
        return Collections.emptyList();
    }

    private boolean hasLiveOddsLiveBetButton() {
        // True only when the live odds row is shown and would carry the live bet button, matching
        // the flag set in getLiveBettingSection.
        return hasLiveBets() ? model.showLiveBettingButton() : false;
    }

    private boolean hasLiveBets() {
        final BookmakerRow liveBookmakerInfo = model.getSummaryModel().liveBookmakerInfo;
        // Live bets need a shown live bookmaker row and the model's live betting switch; pre-match
        // bets below need only a shown row.
        return liveBookmakerInfo != null && liveBookmakerInfo.showBookmaker() && model.showLiveBetting();
    }

    private boolean hasPreMatchBets() {
        final BookmakerRow bookmakerInfo = model.getSummaryModel().bookmakerInfo;
        return bookmakerInfo != null && bookmakerInfo.showBookmaker();
    }
}
