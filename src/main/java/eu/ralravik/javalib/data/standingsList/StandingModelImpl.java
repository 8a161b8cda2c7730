/*
 * Groups one league's country, league and stages into a single standing entry. Template id and
 * league name are not stored separately but read from the league model on each call.
 */
package eu.ralravik.javalib.data.standingsList;

import java.util.ArrayList;

public class StandingModelImpl implements StandingModel {

    private final StandingCountryModel country;
    private final StandingLeagueModel league;
    /**
     * Stored as the caller's list without copying, and getStages returns that same list, so
     * changes made through either reference are shared.
     */
    private final ArrayList<StandingStageModel> stages;

    public StandingModelImpl(StandingCountryModel country, StandingLeagueModel league, ArrayList<StandingStageModel> stages) {
        this.country = country;
        this.league = league;
        this.stages = stages;
    }

    @Override
    public String getTemplateId() {
        return getLeague().getTemplateId();
    }

    @Override
    public String getLeagueName() {
        return getLeague().getName();
    }

    @Override
    public StandingCountryModel getCountry() {
        return country;
    }

    @Override
    public StandingLeagueModel getLeague() {
        return league;
    }

    @Override
    public ArrayList<StandingStageModel> getStages() {
        return stages;
    }
}
