/*
 * Holds the sport id, country id and country name for the league screen; the constructor sets them
 * once and they are only read back through the getters.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

public class LeagueFragmentArgumentsImpl implements LeagueFragmentArguments {

    private int countryId;
    private String countryName;
    private int sportId;

    /**
     * Sport id comes first in the parameter list, matching the call in
     * LeagueFragmentArgumentsFactory.makeArguments.
     */
    public LeagueFragmentArgumentsImpl(int sportId, int countryId, String countryName) {
        this.countryId = countryId;
        this.countryName = countryName;
        this.sportId = sportId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }
}
