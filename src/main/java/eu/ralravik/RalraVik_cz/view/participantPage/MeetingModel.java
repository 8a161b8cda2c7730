package eu.ralravik.RalraVik_cz.view.participantPage;

/**
 * The header of a race meeting: title, date range and the country id of its flag.
 */
public interface MeetingModel {
    String getTitle();

    String getTime();

    int getFlag();
}
