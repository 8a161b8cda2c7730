/*
 * Holds action bar data in two ways. Pane mode, back icon and sport are fixed in the constructor.
 * League name and template id start as empty strings and are filled in later through chained
 * setters.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

public class ActionBarModelImpl implements ActionBarModel {
    // set manually
    private String leagueName = "";
    // set manually
    private String templateId = "";
    private final boolean isTwoPaneMode;
    private final int backIconResource;
    private final ActionBarFiller.Sport sport;

    public ActionBarModelImpl(boolean isTwoPaneMode, int backIconResource,
                                ActionBarFiller.Sport sport) {
        this.isTwoPaneMode = isTwoPaneMode;
        this.backIconResource = backIconResource;
        this.sport = sport;
    }

    @Override
    public boolean isTwoPaneMode() {
        return isTwoPaneMode;
    }

    @Override
    public int backIconResource() {
        return backIconResource;
    }

    @Override
    public String leagueName() {
        // Returns "" rather than null until setLeagueName has been called.
        return leagueName;
    }

    @Override
    public ActionBarFiller.Sport sport() {
        return sport;
    }

    @Override
    public String templateId() {
        return templateId;
    }

    /**
     * Returns this so that setTemplateId and setLeagueName can be chained in one expression. Until
     * it is called, templateId() returns the initial empty string.
     */
    public ActionBarModelImpl setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public ActionBarModelImpl setLeagueName(String leagueName) {
        this.leagueName = leagueName;
        return this;
    }

}
