package eu.ralravik.RalraVik_cz.utils;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The main tabs in the order they are shown. My teams has its own tab only when it is enabled and
 * kept apart from my games.
 */
public enum TabTypes {
    MATCHES("TRANS_PORTABLE_TOOLBAR_ALLGAMES", AnalyticsEvent.MainTabId.MATCHES),
    LIVE_MATCHES("TRANS_PORTABLE_TOOLBAR_LIVE", AnalyticsEvent.MainTabId.LIVE_MATCHES),
    MYGAMES("TRANS_PORTABLE_TOOLBAR_MYGAMES", AnalyticsEvent.MainTabId.MY_GAMES),
    MYTEAMS("TRANS_MY_TEAMS_LABEL", AnalyticsEvent.MainTabId.MY_TEAMS),
    TABLES("TRANS_PORTABLE_TOOLBAR_STANDINGS", AnalyticsEvent.MainTabId.TABLES);

    private final String translateKey;
    private final AnalyticsEvent.MainTabId analyticsMainTabId;

    TabTypes(String translateKey, AnalyticsEvent.MainTabId analyticsMainTabId) {
        this.translateKey = translateKey;
        this.analyticsMainTabId = analyticsMainTabId;
    }

    public AnalyticsEvent.MainTabId getAnalyticsMainTabId() {
        return analyticsMainTabId;
    }

    /**
     * The tab's title, also used as the TabHost tag.
     */
    public String getTabString() {
        return Translate.get(translateKey);
    }

    /**
     * Position in the TabHost, counting only the tabs shown.
     */
    public int getTabPosition() {
        // Gives -1 for a hidden tab, e.g. MYTEAMS while it has no tab of its own.
        return getValues().indexOf(this);
    }

    public static List<TabTypes> getValues() {
        List<TabTypes> values = new ArrayList<>();
        for (TabTypes type : values()) {
            // MYTEAMS is left out unless both config flags allow its own tab, so the positions of
            // later tabs such as TABLES move with config.
            if (type != MYTEAMS || hasMyTeamsTab()) {
                values.add(type);
            }
        }
        return values;
    }

    /**
     * An unknown position gives the first tab.
     */
    public static TabTypes getTypeByPosition(int position) {
        List<TabTypes> values = getValues();
        return position >= 0 && position < values.size() ? values.get(position) : MATCHES;
    }

    public static TabTypes getTypeByTabName(String tabName) {
        for (TabTypes type : getValues()) {
            // Compares translated titles, because the TabHost tags are titles; an unknown or null
            // name gives MATCHES.
            if (type.getTabString().equals(tabName)) {
                return type;
            }
        }
        return MATCHES;
    }

    public static boolean hasMyTeams() {
        return Config.getBool(Keys.MY_TEAMS_ENABLED);
    }

    /**
     * A separate tab needs my teams to be enabled and also the separate-menu flag.
     */
    public static boolean hasMyTeamsTab() {
        return hasMyTeams() && Config.getBool(Keys.USE_SEPARATE_MYGAMES_MYTEAMS_MENU);
    }
}
