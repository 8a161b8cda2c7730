/*
 * Decides whether a detail tab may be shown by combining a fixed set of tabs allowed for all
 * sports with tabs that are added and disabled per instance at run time. Callers register extra
 * tabs with addAvailableTab and block tabs with disableTab, then ask isTabAvailable; a disabled
 * tab stays hidden however else it is listed.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.detailTab;

import eu.ralravik.RalraVik_cz.data.EventEntity;

import java.util.HashSet;

public class DetailTabAvailabilityImpl implements DetailTabAvailability {

    /**
     * Built once as an anonymous HashSet subclass whose initializer adds the tabs, and shared by
     * every instance; nothing here changes it afterwards.
     */
    private static final HashSet<EventEntity.DetailTabs> availableTabsAllSports = new HashSet<EventEntity.DetailTabs>() {{
        //adding all available tabs
        //which are not from enabled sport or league
        add(EventEntity.DetailTabs.SUMMARY);
        add(EventEntity.DetailTabs.STATISTICS);
        add(EventEntity.DetailTabs.LINEUPS);
        add(EventEntity.DetailTabs.LIVE_COMMENTS);
        add(EventEntity.DetailTabs.MATCH_HISTORY);
        add(EventEntity.DetailTabs.HIGHLIGHTS);
        add(EventEntity.DetailTabs.ODDS);
        add(EventEntity.DetailTabs.HEAD2HEAD);
        add(EventEntity.DetailTabs.STANDING);
        add(EventEntity.DetailTabs.DRAW);
        add(EventEntity.DetailTabs.COMMON);
        add(EventEntity.DetailTabs.UPDATE);
        add(EventEntity.DetailTabs.EVENT);
        add(EventEntity.DetailTabs.LIVE_ODDS);
        add(EventEntity.DetailTabs.PREMATCH_ODDS);
        add(EventEntity.DetailTabs.BROADCASTING);
        add(EventEntity.DetailTabs.PITCHERS);
        add(EventEntity.DetailTabs.SCRATCH);
        add(EventEntity.DetailTabs.FOW);
        add(EventEntity.DetailTabs.BALL_BY_BALL);
        add(EventEntity.DetailTabs.STAGE_INFO);
        add(EventEntity.DetailTabs.MATCH_COMMENTS);
        add(EventEntity.DetailTabs.NEWS);
    }};

    private HashSet<EventEntity.DetailTabs> availableTabs = new HashSet<>();
    private HashSet<EventEntity.DetailTabs> disabledTabs = new HashSet<>();

    @Override
    public void addAvailableTab(EventEntity.DetailTabs tab) {
        availableTabs.add(tab);
    }

    @Override
    public void disableTab(EventEntity.DetailTabs tab) {
        disabledTabs.add(tab);
    }

    @Override
    public boolean isTabAvailable(EventEntity.DetailTabs tab) {
        // Disabling wins over both sources whatever the call order: after disableTab(ODDS), a tab
        // in the fixed set, isTabAvailable(ODDS) returns false, and calling addAvailableTab(ODDS)
        // does not restore it.
        return (availableTabsAllSports.contains(tab) || availableTabs.contains(tab)) && !disabledTabs.contains(tab);
    }
}
