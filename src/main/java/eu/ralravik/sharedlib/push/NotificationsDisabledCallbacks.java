package eu.ralravik.sharedlib.push;

/**
 * What muting needs to know from the app.
 */
public interface NotificationsDisabledCallbacks {
    boolean isValidDay(int startTime, int endTime);

    boolean isInMyGames(String eventId);

    boolean isInMyTeams(String participantId);

    /**
     * Gives the push channel name used in getDisabledEvents.
     */
    String getChannelNameForEvent(String eventId);
}
