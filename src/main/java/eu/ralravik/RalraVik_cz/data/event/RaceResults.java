package eu.ralravik.RalraVik_cz.data.event;

/**
 * A participant's results in a race.
 */
public interface RaceResults {

    /**
     * Values come as text ready to show. Only the sort position is numeric.
     */
    String getTimeTotal();

    String getTimeGap();

    String getLapGap();

    String getDistance();

    String getCurrentLap();

    /**
     * Position in the race, used to order the participants.
     */
    int getSort();
}
