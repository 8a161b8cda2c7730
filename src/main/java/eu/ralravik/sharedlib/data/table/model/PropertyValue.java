/*
 * Interprets the string codes stored as property values, for flags and participant sides.
 */
package eu.ralravik.sharedlib.data.table.model;

import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class PropertyValue {
    public final static String TRUE = "1";
    public final static String FALSE = "0";
    public final static String PARTICIPANT_TYPE_NONE = "0";
    public final static String PARTICIPANT_TYPE_HOME = "1";
    public final static String PARTICIPANT_TYPE_AWAY = "2";

    /**
     * Only "1" is true; null, "0" and any other string are false.
     */
    public static boolean isTrue(String value) {
        return TRUE.equals(value);
    }

    /**
     * "1" gives HOME and "2" gives AWAY; null, "0" (the none code) and anything else give UNKNOWN.
     */
    public static ParticipantType getParticipantType(String value) {
        if (value == null) {
            return ParticipantType.UNKNOWN;
        }
        switch (value) {
            case PARTICIPANT_TYPE_HOME:
                return ParticipantType.HOME;
            case PARTICIPANT_TYPE_AWAY:
                return ParticipantType.AWAY;
        }
        return ParticipantType.UNKNOWN;
    }
}
