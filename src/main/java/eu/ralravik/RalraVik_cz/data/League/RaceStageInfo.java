package eu.ralravik.RalraVik_cz.data.League;

public interface RaceStageInfo {

    /**
     * Start and end times come as ints, while race results carry text.
     */
    int startTime();

    int endTime();

    String[] extraInfo();

    boolean isMain();
}
