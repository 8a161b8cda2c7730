/*
 * Mutable holder for the two counters with no validation; each counter stays zero until its setter
 * is called.
 */
package eu.ralravik.javalib.data.context.mainTabs;

public final class MainTabsModelImpl implements MainTabsModel {

    private int myGamesCount;
    private int myTeamsCount;

    @Override
    public void setMyGamesCount(int value) {
        this.myGamesCount = value;
    }

    @Override
    public int getMyGamesCount() {
        return this.myGamesCount;
    }

    @Override
    public int getMyTeamsCount() {
        return this.myTeamsCount;
    }

    @Override
    public void setMyTeamsCount(int value) {
        this.myTeamsCount = value;
    }

}
