package eu.ralravik.RalraVik_cz.mvp.mainTabs;

/**
 * Arguments of the main tabs screen: the sport and day it shows.
 */
public interface MainTabsFragmentArguments {

    int getSportId();

    int getDay();
}
