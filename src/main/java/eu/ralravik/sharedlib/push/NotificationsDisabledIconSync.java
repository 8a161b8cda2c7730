package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;

import java.util.List;

/**
 * Keeps the mute icons of shown events in step with my games and my teams.
 */
public interface NotificationsDisabledIconSync {
    /**
     * Registers the icon of a shown event, so that changes to my games or my teams can show or
     * hide it.
     */
    void addOnDataForIconVisibilityChangeCallback(String eventId, int sportId, boolean isDuel, int startTime, int endTime, List<String> myTeamsParticipantIdList, CPImageView cpImageView);

    /**
     * Call this with the same event id when the event's view goes away.
     */
    void removeOnDataForIconVisibilityChangeCallback(String eventId);

    void onMyGamesChanged(String eventId);

    void onMyTeamsChanged(String participantId);
}
