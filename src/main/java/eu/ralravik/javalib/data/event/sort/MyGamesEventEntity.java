/*
 * Read-only accessors for an event's ids, sport, start and end times, parsed data, and its odds
 * and cache flags.
 */
package eu.ralravik.javalib.data.event.sort;

public interface MyGamesEventEntity {
    boolean wasParsedWithOddsEnabled();

    boolean myGamesCacheEnabled();

    String getTemplateId();

    String getId();

    boolean hasLeague();

    String getLeagueParsedData();

    String getParsedData();

    int getSportId();

    int getStartTime();

    int getEndTime();
}
