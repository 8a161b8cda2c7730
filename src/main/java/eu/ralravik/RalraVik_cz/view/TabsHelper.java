/*
 * Fills a TabHost with the main tabs in a fixed order: matches, live, my games, optionally my
 * teams, then tables. Each tab gets a MainTabView indicator that shows the tab name and swaps
 * between an unselected and a selected icon. The my-games and my-teams indicators are kept so
 * badge counts can be updated later. Tabs are built in the constructor, so the TabHost must
 * already have had setup() called.
 */
package eu.ralravik.RalraVik_cz.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TabHost;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.TabTypes;

public class TabsHelper {
    public final static String TAB_ID = "tabid";
    private final TabHost mTabHost;
    private final FragmentActivity mActivity;
    private MainTabView myTeamsTab;
    private MainTabView myGamesTab;

    public TabsHelper(FragmentActivity activity, TabHost tabHost) {
        mTabHost = tabHost;
        mActivity = activity;
        initTabs();
    }

    private void initTabs() {

        // Clearing first means rebuilding on the same host does not duplicate tabs.
        mTabHost.clearAllTabs();

        setupTab(TabTypes.MATCHES.getTabString(), R.drawable.ic_mt_all_games,
                R.drawable.ic_mt_all_games_active);
        setupTab(TabTypes.LIVE_MATCHES.getTabString(), R.drawable.ic_mt_live,
                R.drawable.ic_mt_live_active);

        myGamesTab = setupTab(TabTypes.MYGAMES.getTabString(), R.drawable.ic_mt_my_games,
                R.drawable.ic_mt_my_games_active);

        // The my-teams tab is optional; when it is absent, myTeamsTab stays null, which is why
        // setMyTeamsCount checks for null.
        if(TabTypes.hasMyTeamsTab()) {
            myTeamsTab = setupTab(TabTypes.MYTEAMS.getTabString(),
                    R.drawable.ic_mt_my_teams, R.drawable.ic_mt_my_teams_active);
        }

        setupTab(TabTypes.TABLES.getTabString(), R.drawable.ic_mt_standings,
                R.drawable.ic_mt_standings_active);
    }

    /**
     * The tab name serves as both the tab tag and the visible title. Every tab's content factory
     * returns the activity's single tabcontent view, so all tabs share one content area.
     */
    public MainTabView setupTab(String tabName, int unselectedIconRes, int selectedIconRes) {
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabName);
        tabSpec.setContent(new TabHost.TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                return mActivity.findViewById(android.R.id.tabcontent);
            }
        });
        MainTabView mtv = new MainTabView(mActivity, mActivity.getLayoutInflater());
        mtv.setTitle(tabName);
        mtv.setUnselectedImageResourceId(unselectedIconRes);
        mtv.setSelectedImageResourceId(selectedIconRes);
        tabSpec.setIndicator(mtv);
        mTabHost.addTab(tabSpec);
        return mtv;
    }

    public void setMyGamesCount(int count) {
        // The badge is the count as a decimal string, so 3 becomes "3". No null check is needed
        // because the constructor always creates this tab.
        myGamesTab.setBadge(""+count);
    }

    public void setMyTeamsCount(int count) {
        if(myTeamsTab != null) {
            myTeamsTab.setBadge("" + count);
        }
    }

}
