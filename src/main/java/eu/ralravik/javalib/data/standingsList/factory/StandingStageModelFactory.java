package eu.ralravik.javalib.data.standingsList.factory;

import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;

public interface StandingStageModelFactory {
    StandingStageModel make(StandingLeagueModel league, String templateId, String tableStageId, String tableStageName);
}
