package eu.ralravik.javalib.data.event.sort;

/**
 * Sort values of a golf participant's event.
 */
public interface GolfEventSortKeyParams extends DefaultSortKeyParams {
    String getEventParticipantRank();

    boolean isScheduled();

    int getSportId();

    boolean hasPart5Results();

    String getEventParticipantHoleInfo();

    String getParticipantName();
}
