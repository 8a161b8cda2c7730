/*
 * Immutable value holder for the event list configuration. Because equals and hashCode both cover
 * all five fields, two configs built from the same arguments compare equal and hash alike, so they
 * can serve as map keys.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.utils.TabTypes;

public final class EventListConvertViewManagerConfigImpl implements EventListConvertViewManagerConfig {

    private final int day;
    private final TabTypes tab;
    private final boolean isFirstInList;
    private final boolean myTeamsTeamsSection;
    private final boolean myTeamsTimelineSection;


    /**
     * Defaults both My Teams section flags to false.
     */
    public EventListConvertViewManagerConfigImpl(int day, TabTypes tab, boolean isFirstInList) {
        this(day, tab, isFirstInList, false, false);
    }

    public EventListConvertViewManagerConfigImpl(int day, TabTypes tab, boolean isFirstInList, boolean myTeamsTeamsSection, boolean myTeamsTimelineSection) {
        this.day = day;
        this.tab = tab;
        this.isFirstInList = isFirstInList;
        this.myTeamsTeamsSection = myTeamsTeamsSection;
        this.myTeamsTimelineSection = myTeamsTimelineSection;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public TabTypes getTab() {
        return tab;
    }

    @Override
    public boolean isFirstInList() {
        return isFirstInList;
    }

    @Override
    public boolean isMyTeamsTeamsSection() {
        return myTeamsTeamsSection;
    }

    @Override
    public boolean isMyTeamsTimelineSection() {
        return myTeamsTimelineSection;
    }

    /**
     * The getClass comparison means only instances of exactly this class can match, and tab is
     * compared with ==, by reference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventListConvertViewManagerConfigImpl that = (EventListConvertViewManagerConfigImpl) o;

        return day == that.day && isFirstInList == that.isFirstInList
                && myTeamsTeamsSection == that.myTeamsTeamsSection
                && myTeamsTimelineSection == that.myTeamsTimelineSection
                && tab == that.tab;

    }

    /**
     * Folds the fields with multiplier 31 in declaration order, using 0 for a null tab and 1 or 0
     * for each flag. For day 2, a null tab and all flags false, the steps give 2, 62, 1922, 59582
     * and 1847042.
     */
    @Override
    public int hashCode() {
        int result = day;
        result = 31 * result + (tab != null ? tab.hashCode() : 0);
        result = 31 * result + (isFirstInList ? 1 : 0);
        result = 31 * result + (myTeamsTeamsSection ? 1 : 0);
        result = 31 * result + (myTeamsTimelineSection ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The teams-section flag is printed under the label myTeamsSection.
        final StringBuilder sb = new StringBuilder("EventListConvertViewManagerConfigImpl{");
        sb.append("day=").append(day);
        sb.append(", tab=").append(tab);
        sb.append(", isFirstInList=").append(isFirstInList);
        sb.append(", myTeamsSection=").append(myTeamsTeamsSection);
        sb.append(", myTeamsTimelineSection=").append(myTeamsTimelineSection);
        sb.append('}');
        return sb.toString();
    }
}
