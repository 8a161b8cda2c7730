package eu.ralravik.RalraVik_cz.view.participantPage;

/**
 * Formats an event time, in epoch seconds, for the date column and for the rank column.
 */
public interface TimeFormatter {
    String getForDateCol(int unixDateTime);

    String getForRankCol(int unixDateTime);
}
