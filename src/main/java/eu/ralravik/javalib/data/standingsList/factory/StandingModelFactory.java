package eu.ralravik.javalib.data.standingsList.factory;

import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;

import java.util.ArrayList;

public interface StandingModelFactory {
    /**
     * Takes an ArrayList, so callers must pass that concrete type and not just any List.
     */
    StandingModel make(StandingCountryModel country, StandingLeagueModel league, ArrayList<StandingStageModel> stages);
}
