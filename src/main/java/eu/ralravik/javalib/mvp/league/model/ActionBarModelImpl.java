/*
 * Holds the back icon resource, sport, date and league name given at construction and returns each
 * one unchanged. No setters exist, so the values cannot change after the object is built.
 */
package eu.ralravik.javalib.mvp.league.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

public class ActionBarModelImpl implements ActionBarModel {
    private final int backIconResource;
    private final ActionBarFiller.Sport sport;
    private final String date;
    private final String leagueName;

    public ActionBarModelImpl(int backIconResource, ActionBarFiller.Sport sport,
                              String date, String leagueName) {
        this.backIconResource = backIconResource;
        this.sport = sport;
        this.date = date;
        this.leagueName = leagueName;
    }

    @Override
    public int backIconResource() {
        return backIconResource;
    }

    @Override
    public ActionBarFiller.Sport sport() {
        return sport;
    }

    @Override
    public String date() {
        return date;
    }

    /**
     * title() is backed by the leagueName constructor argument, so a caller asking for the title
     * gets the league name exactly as passed in.
     */
    @Override
    public String title() {
        return leagueName;
    }
}
