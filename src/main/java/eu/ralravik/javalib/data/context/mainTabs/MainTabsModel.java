/*
 * Read and write contract for two counters, a games count and a teams count.
 */
package eu.ralravik.javalib.data.context.mainTabs;

public interface MainTabsModel {

    void setMyGamesCount(int value);

    int getMyGamesCount();

    int getMyTeamsCount();

    void setMyTeamsCount(int value);

}
