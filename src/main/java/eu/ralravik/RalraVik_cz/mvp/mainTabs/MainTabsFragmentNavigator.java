/*
 * Turns a tab selection into the fragment to show. For a TabTypes destination it picks a fragment
 * class, a fragment tag and an argument bundle, then passes all three, with the tab and the menu
 * position, to MainTabsNavigatorManager. The three lookups switch over the same five tabs, and any
 * other tab throws IllegalStateException in whichever lookup runs first. sportId and day are fixed
 * at construction and go into the tags and arguments of every tab that uses them.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.CountryListFragment;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.javalib.navigation.Navigator;

class MainTabsFragmentNavigator implements Navigator {

    private final MainTabsNavigatorManager mainTabsNavigatorManager;
    private final int sportId;
    private final int day;

    public MainTabsFragmentNavigator(MainTabsNavigatorManager mainTabsNavigatorManager, int sportId, int day) {
        this.mainTabsNavigatorManager = mainTabsNavigatorManager;
        this.sportId = sportId;
        this.day = day;
    }

    @Override
    public void goTo(Object destination, int noIdeaWhyINeedThis) {
        // Any destination that is not a TabTypes is ignored without error. The int goes both to
        // the manager as activeMenuPosition and into the MYGAMES and MYTEAMS argument bundles.
        if (destination instanceof TabTypes) {
            TabTypes tabType = (TabTypes) destination;
            mainTabsNavigatorManager.onTabChanged(tabType, noIdeaWhyINeedThis,
                    getTabFragmentTag(tabType, sportId, day),
                    getTabFragmentClass(tabType),
                    getTabFragmentArguments(tabType, sportId, day, noIdeaWhyINeedThis));
        }
    }

    /**
     * LIVE_MATCHES, MYGAMES and MYTEAMS all map to EventListFragment, so these three tabs are told
     * apart only by their tag and their arguments.
     */
    private Class<? extends LsFragment> getTabFragmentClass(TabTypes tabType) {
        Class<? extends LsFragment> clazz = null;

        switch (tabType) {
            case MATCHES:
                clazz= LeagueListFragment.class;
                break;
            case LIVE_MATCHES:
                clazz= EventListFragment.class;
                break;
            case MYGAMES:
                clazz= EventListFragment.class;
                break;
            case MYTEAMS:
                clazz= EventListFragment.class;
                break;
            case TABLES:
                clazz= CountryListFragment.class;
                break;
            default:
                throw new IllegalStateException("Cannot setup tab '" + tabType + "'");
        }

        return clazz;
    }

    /**
     * EventListFragment tags are built from tab type, sport and day, so LIVE_MATCHES and MYGAMES
     * get different tags even though they share a class. The league and country list tags are
     * built with no arguments.
     */
    private String getTabFragmentTag(TabTypes tabType, int sportId, int day) {
        String tag = null;

        switch (tabType) {
            case MATCHES:
                tag= LeagueListFragment.makeTag();
                break;
            case LIVE_MATCHES:
                tag= EventListFragment.makeTag(tabType, sportId, day);
                break;
            case MYGAMES:
                tag= EventListFragment.makeTag(tabType, sportId, day);
                break;
            case MYTEAMS:
                tag= EventListFragment.makeTag(tabType, sportId, day);
                break;
            case TABLES:
                tag= CountryListFragment.makeTag();
                break;
            default:
                throw new IllegalStateException("Cannot setup tab '" + tabType + "'");
        }

        return tag;
    }

    /**
     * Only MYGAMES and MYTEAMS receive activeMenuPosition. TABLES receives the sport but not the
     * day, and LIVE_MATCHES receives no menu position.
     */
    private Bundle getTabFragmentArguments(TabTypes tabType, int sportId, int day, int activeMenuPosition) {
        Bundle bundle = null;

        switch (tabType) {
            case MATCHES:
                bundle = LeagueListFragment.makeArguments(sportId, day);
                break;
            case LIVE_MATCHES:
                bundle = EventListFragment.makeArguments(sportId, day, tabType);
                break;
            case MYGAMES:
                bundle = EventListFragment.makeArguments(sportId, day, tabType,
                        activeMenuPosition
                );
                break;
            case MYTEAMS:
                bundle = EventListFragment.makeArguments(sportId, day, tabType,
                        activeMenuPosition
                );
                break;
            case TABLES:
                bundle = CountryListFragment.makeArguments(sportId);
                break;
            default:
                throw new IllegalStateException("Cannot setup tab '" + tabType + "'");
        }

        return bundle;
    }
}
