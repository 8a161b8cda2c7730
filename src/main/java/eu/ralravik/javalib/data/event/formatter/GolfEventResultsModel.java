package eu.ralravik.javalib.data.event.formatter;

/**
 * Golf results and the state that decides which of them are shown.
 */
public interface GolfEventResultsModel {
    boolean isLive();

    boolean hasFinalResult();

    boolean isFinishedWithoutResult();

    boolean isNationalEvent();

    /**
     * Final results are kept apart from the running ones, and hasFinalResult says which apply.
     */
    String getAwayResultFinal();

    String getHomeResultFinal();

    String getHomeResult();

    String getAwayResult();
}
