package eu.ralravik.javalib.data.standingsList;

import java.util.ArrayList;

/**
 * One league of the standings list with its country and table stages.
 */
public interface StandingModel {
    String getTemplateId();

    String getLeagueName();

    StandingCountryModel getCountry();

    StandingLeagueModel getLeague();

    ArrayList<StandingStageModel> getStages();
}
