package eu.ralravik.javalib.data.search;

/**
 * A team or player found by the search.
 */
public interface ParticipantResultItemModel extends ResultItemModel {
    int getParticipantTypeId();

    String getParticipantId();
}
