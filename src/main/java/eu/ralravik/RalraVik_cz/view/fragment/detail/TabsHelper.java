/*
 * Builds a row of tab views in the host ViewGroup from the adapter's sorted detail tabs and tracks
 * which one is selected. Each tab is stored in a map under its position, which equals its child
 * index in the host, so position-based selection can find both the Tab and its view. Selecting a
 * tab moves the selected state from the previous view to the new one and notifies the parent
 * fragment; clicks also send an analytics event first. Tabs are built once, in the constructor,
 * and only if the fragment already has a view.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.sportList.Sport;

import java.util.HashMap;
import java.util.Map;

public class TabsHelper {

    private final ParentFragment parentFragment;
    private final ViewGroup mTabHost;
    /**
     * Keys run 0, 1, 2 in insertion order and match mTabHost child indices; both are rebuilt
     * together in clearAllTabs and initTabs.
     */
    private HashMap<Integer, Tab> tabs;
    /**
     * Holds the selected tab's ident, not a number; only the position-based selectTab sets it.
     */
    private String selPosition;
    private final Sport eventSport;
    private View selectedTab = null;
    private final ParentFragmentAdapter<?> event;
    private final LayoutInflater layoutInflater;

    /**
     * The sport is read once here and used for every tab title and analytics event.
     */
    TabsHelper(ParentFragment event, ViewGroup mTabHost, ParentFragmentAdapter detailEvent) {
        this.parentFragment = event;
        this.mTabHost = mTabHost;
        this.event = detailEvent;
        eventSport = detailEvent.getSport();
        tabs = new HashMap<>();
        // The inflater comes from the application context, so tab views are inflated with it
        // rather than with an activity's context.
        layoutInflater = (LayoutInflater) App.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initTabs();
    }

    /**
     * Does not update selPosition, so a call that bypasses the position overload leaves
     * getCurrentTab on the earlier tab.
     */
    void selectTab(Tab t, View v) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        selectedTab = v;
        selectedTab.setSelected(true);
        parentFragment.onTabChanged(t);
    }

    /**
     * Linear scan by ident; returns null before any position-based selection or when no tab has
     * that ident.
     */
    Tab getCurrentTab() {
        for (Tab t : tabs.values()) {
            if (t.getIdent().equals(selPosition)) {
                return t;
            }
        }
        return null;
    }

    void selectTab(int position, Tab detailTab) {
        selPosition = detailTab.getIdent();
        selectTab(detailTab, mTabHost.getChildAt(position));
    }

    /**
     * Matches by identity, not ident: with tabs {0:A,1:B,2:C}, passing B selects child 1, while
     * another instance equal to B falls back to A at position 0.
     */
    Tab selectTabOrDefault(Tab selDetailTab) {
        Tab selTab = null;
        for (Map.Entry<Integer, Tab> entry : tabs.entrySet()) {
            Tab detailTab = entry.getValue();
            if (detailTab == selDetailTab) {
                selectTab(entry.getKey(), detailTab);
                selTab = detailTab;
                break;
            }
        }
        // requested tab found and selected
        if(selTab != null){
            return selTab;
        }
        // default
        Tab defaultTab = tabs.get(0);
        selectTab(0, defaultTab);
        return defaultTab;
    }

    private void initTabs() {
        // Without a fragment view no tabs are built, leaving the map and host empty.
        if (parentFragment.getView() != null) {
            clearAllTabs();

            int i = 0;
            for (final Tab detailTab : event.getSortedDetailTabs()) {
                tabs.put(i, detailTab);
                mTabHost.addView(setupTab(mTabHost, detailTab.getTitle(eventSport), i, detailTab));
                i++;
            }
        }
    }

    /**
     * The captured position must be the view's index in the container, since selectTab looks the
     * view up by it.
     */
    View setupTab(ViewGroup container, String title, final int position, final Tab detailTab) {
        View view = createTabView(container, title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics is sent before selection, so it fires even when the tapped tab is
                // already selected.
                Analytics.getInstance().trackDetailTab(eventSport.getId(),
                        detailTab.getAnalyticsEventType(),
                        detailTab.getAnalyticsTabId()
                );
                selectTab(position, detailTab);
            }
        });

        return view;
    }

    private View createTabView(ViewGroup container, String text) {
        View tabView = layoutInflater.inflate(R.layout.fcl_menu_tab, container, false);
        final TextView tv = (TextView) tabView.findViewById(R.id.tabsText);
        tv.setText(text);
        return tabView;
    }

    /**
     * Views and map are reset together so later positions stay aligned with child indices.
     */
    private void clearAllTabs() {
        mTabHost.removeAllViews();
        tabs = new HashMap<>();
    }
}
