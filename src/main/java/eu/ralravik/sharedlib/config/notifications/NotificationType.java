/*
 * Fifteen event kinds, covering match, race, tournament and video events, with NONE last;
 * IconResolverImpl uses them as map keys.
 */
package eu.ralravik.sharedlib.config.notifications;

/**
 * Notifications for different events
 */
public enum NotificationType {
    BEFORE_START,
    MATCH_START,
    FINAL_RESULT,
    LINEUPS,
    GOALSCORER,
    RED_CARD,
    END_OF_SET,
    GOAL,
    RACE_START,
    RACE_END,
    TOURNAMENT_START,
    TOURNAMENT_END,
    WICKET,
    VIDEO,
    NONE
}
