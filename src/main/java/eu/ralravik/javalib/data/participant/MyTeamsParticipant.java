package eu.ralravik.javalib.data.participant;

/**
 * A participant the user can add to my teams.
 */
public interface MyTeamsParticipant {
    String getId();

    int getSportId();
}
