package eu.ralravik.sharedlib.push;

import java.util.List;
import java.util.Set;

/**
 * Events whose push notifications the user muted, and the rules for when muting is offered.
 */
public interface NotificationsDisabled {
    /**
     * startTime and endTime are the muted event's times, as in canDisableForTime.
     */
    void disableEvent(String eventId, int startTime, int endTime);

    /**
     * Undoes disableEvent for this event id.
     */
    void enableEvent(String eventId);

    boolean canDisableForSport(int sportId, boolean isDuel);

    boolean canDisableForTime(int startTime, int endTime);

    boolean canDisableForMyGamesOrMyTeams(String eventId, List<String> myTeamsParticipantIdList);

    boolean isDisabled(String eventId);

    /**
     * The push channel names of the muted events.
     */
    Set<String> getDisabledEvents();
}
