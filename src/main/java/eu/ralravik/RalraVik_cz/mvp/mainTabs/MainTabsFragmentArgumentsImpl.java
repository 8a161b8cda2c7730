/*
 * Immutable holder of the sport id and day that MainTabsFragment is created with.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

final class MainTabsFragmentArgumentsImpl implements MainTabsFragmentArguments {
    private final int sportId;
    private final int day;

    public MainTabsFragmentArgumentsImpl(int sportId, int day) {
        this.sportId = sportId;
        this.day = day;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getDay() {
        return day;
    }
}
