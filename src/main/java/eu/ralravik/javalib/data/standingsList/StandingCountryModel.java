package eu.ralravik.javalib.data.standingsList;

/**
 * A country of the standings list.
 */
public interface StandingCountryModel {
    String getCountryName();

    int getCountryId();

    int getSportId();
}
