package eu.ralravik.javalib.data.standingsList.factory;

import eu.ralravik.javalib.data.standingsList.StandingCountryModel;

public interface StandingCountryModelFactory {
    StandingCountryModel make(int sportId, int countryId, String countryName);
}
