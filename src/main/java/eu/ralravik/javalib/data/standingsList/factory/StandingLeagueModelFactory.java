package eu.ralravik.javalib.data.standingsList.factory;

import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.TopLeagueResolver;

public interface StandingLeagueModelFactory {
    StandingLeagueModel make(TopLeagueResolver topLeagueResolver, String id, String name, String templateId, String countryName, int countryId, int seasonId, int sportId);
}
