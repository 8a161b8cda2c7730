/*
 * Immutable value holder for the match-list action bar, read by MatchesActionBarPresenter when it
 * loads. The six constructor arguments map one-to-one onto final fields, which the accessors
 * return.
 */
package eu.ralravik.javalib.mvp.event.list.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

public class MatchesActionbarBarModelImpl implements MatchesActionBarModel {
    private final ActionBarFiller.Sport sport;
    private final int backButtonResource;
    /**
     * May be null, in which case the presenter falls back to allMatchesLabel for the title.
     */
    private final String leagueName;
    private final String date;
    private final String allMatchesLabel;
    /**
     * When true, the presenter issues SHOW_CALENDAR after its HIDE_ALL chain.
     */
    private final boolean enableCalendar;

    public MatchesActionbarBarModelImpl(ActionBarFiller.Sport sport, int backButtonResource, String leagueName,
        String date, String allMatchesLabel, boolean enableCalendar) {
        this.sport = sport;
        this.backButtonResource = backButtonResource;
        this.leagueName = leagueName;
        this.date = date;
        this.allMatchesLabel = allMatchesLabel;
        this.enableCalendar = enableCalendar;
    }

    @Override
    public ActionBarFiller.Sport sport() {
        return sport;
    }

    @Override
    public int backButtonResource() {
        return backButtonResource;
    }

    @Override
    public String leagueName() {
        return leagueName;
    }

    @Override
    public String date() {
        return date;
    }

    @Override
    public String allMatchesLabel() {
        return allMatchesLabel;
    }

    @Override
    public boolean enableCalendar() {
        return enableCalendar;
    }
}
