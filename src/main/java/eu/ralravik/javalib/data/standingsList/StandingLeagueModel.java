package eu.ralravik.javalib.data.standingsList;

/**
 * A league of the standings list.
 */
public interface StandingLeagueModel {
    boolean isTopLeague();

    String getId();

    String getName();

    String getTemplateId();

    String getCountryName();

    int getCountryId();

    int getSeasonId();

    int getSport();
}
