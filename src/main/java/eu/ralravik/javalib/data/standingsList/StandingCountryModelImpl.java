/*
 * Immutable value holding a country's name, country id and sport id for the standings list;
 * StandingModelBuilder fills it from its own fields through the country factory.
 */
package eu.ralravik.javalib.data.standingsList;

public class StandingCountryModelImpl implements StandingCountryModel {

    private final String countryName;
    private final int countryId;
    private final int sportId;

    /**
     * Argument order is sport id, country id, then name.
     */
    public StandingCountryModelImpl(int sportId, int countryId, String countryName) {
        this.countryId = countryId;
        this.countryName = countryName;
        this.sportId = sportId;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

}
