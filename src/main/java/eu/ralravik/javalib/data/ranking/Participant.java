package eu.ralravik.javalib.data.ranking;

/**
 * A participant of a ranking row.
 */
public interface Participant {
    String getId();

    String getName();

    int getFlagId();

    ParticipantType getType();
}
