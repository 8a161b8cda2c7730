/*
 * Read-only accessors for action bar data: pane mode, back icon, league name, sport and template
 * id.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

public interface ActionBarModel {
    boolean isTwoPaneMode();

    int backIconResource();

    String leagueName();

    ActionBarFiller.Sport sport();

    String templateId();

}
