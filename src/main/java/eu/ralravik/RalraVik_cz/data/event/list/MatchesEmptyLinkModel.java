/*
 * Holds the inputs for one empty-matches row: the events plan, the sport, whether to look at the
 * next event or the last one, and whether the row comes first. It also holds a mutable day offset.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.sportList.Sport;

public class MatchesEmptyLinkModel {

    private final EventsPlan eventsPlan;
    private  final Sport sport;
    private  final boolean checkNext;
    private  final boolean isFirstView;
    /**
     * This is the only mutable field; it stays 0 until MatchesEmptyLinkFiller.fillHolder sets it.
     */
    private int dayToChange;

    public MatchesEmptyLinkModel(EventsPlan eventsPlan, Sport sport, boolean checkNext, boolean isFirstView) {
        this.eventsPlan = eventsPlan;
        this.sport = sport;
        this.checkNext = checkNext;
        this.isFirstView = isFirstView;
        this.dayToChange = 0;
    }

    public Sport getSport() { return sport; }

    public EventsPlan getEventsPlan() { return eventsPlan; }

    public boolean isNextDayChecked() { return checkNext; }

    public boolean isFirstInList() { return isFirstView; }

    public void setDayToChange(int dayToChange) { this.dayToChange = dayToChange; }

    public int getDayToChange() { return dayToChange; }

}
