/*
 * Converts the league-screen arguments (sport id, country id, country name) between an Android
 * Bundle and a LeagueFragmentArguments value. makeArgumentsHolder and saveToHolder write the three
 * keys, makeArguments reads them back into a LeagueFragmentArgumentsImpl, and compare checks a
 * value against a bundle. All four methods use the same three key constants, so a bundle written
 * by one can be read by the others.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public class LeagueFragmentArgumentsFactory implements FragmentArgumentsFactory<LeagueFragmentArguments> {

    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";
    private static final String ARG_COUNTRY_ID = "ARG_COUNTRY_ID";
    private static final String ARG_COUNTRY_NAME = "ARG_COUNTRY_NAME";

    @Override
    public LeagueFragmentArguments makeArguments(Bundle arguments) {
        // All three keys must be present, because getInt returns 0 for a missing key and that
        // would look the same as a real id of 0.
        boolean hasSportId = arguments.containsKey(ARG_SPORT_ID);
        boolean hasCountry = arguments.containsKey(ARG_COUNTRY_ID);
        boolean hasCountryName = arguments.containsKey(ARG_COUNTRY_NAME);
        if (!hasSportId || !hasCountry || !hasCountryName) {
            throw new IllegalStateException("StandingLeaguesFragment started with insufficient arguments! "
                    + "hasSportId(" + hasSportId + "), hasCountry(" + hasCountry + "), hasCountryName(" + hasCountryName + ")");
        } else {
            final int sportId = arguments.getInt(ARG_SPORT_ID);
            final int countryId = arguments.getInt(ARG_COUNTRY_ID);
            final String countryName = arguments.getString(ARG_COUNTRY_NAME);
            return new LeagueFragmentArgumentsImpl(sportId, countryId, countryName);
        }
    }

    @Override
    public boolean compare(LeagueFragmentArguments fragmentArguments, Bundle arguments) {
        // There is no presence check here: a missing int key reads as 0 and a missing name reads
        // as null, so a bundle without the name never matches.
        final int sportId = arguments.getInt(ARG_SPORT_ID);
        final int countryId = arguments.getInt(ARG_COUNTRY_ID);
        final String countryName = arguments.getString(ARG_COUNTRY_NAME);
        return fragmentArguments.getSportId() == sportId
                && fragmentArguments.getCountryId() == countryId
                && fragmentArguments.getCountryName().equals(countryName);
    }

    @Override
    public void saveToHolder(LeagueFragmentArguments fragmentArguments, Bundle arguments) {
        arguments.putInt(ARG_SPORT_ID, fragmentArguments.getSportId());
        arguments.putInt(ARG_COUNTRY_ID, fragmentArguments.getCountryId());
        arguments.putString(ARG_COUNTRY_NAME, fragmentArguments.getCountryName());
    }

    /**
     * Builds a fresh bundle in the layout that makeArguments expects, for callers that start from
     * raw values rather than an arguments object.
     */
    public Bundle makeArgumentsHolder(int sportId, int countryId, String countryName) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_SPORT_ID, sportId);
        arguments.putInt(ARG_COUNTRY_ID, countryId);
        arguments.putString(ARG_COUNTRY_NAME, countryName);
        return arguments;
    }
}
