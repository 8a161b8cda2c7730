/*
 * Stores string values keyed by integer data-type ids, with the known ids published as int
 * constants. Callers pick a constant, write a value with setData and read it back with getData.
 * The map is created empty in the constructor, so any read before a matching write returns null.
 */
package eu.ralravik.RalraVik_cz.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class DataType {

    /**
     * The ids are neither contiguous nor in declaration order (19 is declared after 20, and 60
     * after 65), so do not treat them as a range or loop over them.
     */
    public static final int NONE = -1;
    public static final int RANK = 1;
    public static final int POINTS = 2;
    public static final int JUMP_ROUND_1 = 3;
    public static final int JUMP_ROUND_2 = 4;
    public static final int TIME = 5;
    public static final int GAP = 6;
    public static final int EVENT_PARTICIPANT_SORT_KEY = 7;
    public static final int STOP_REASON = 8;
    public static final int PENALTY_LAP = 9;
    public static final int MISSED_SHOT = 10;
    public static final int STOP_EVENT_STAGE = 11;
    public static final int ON_TRACK = 18;
    public static final int LAPS_DISTANCE = 20;
    public static final int STOP_REASON_TEXT = 19;
    public static final int JUMPS_COUNT = 21;
    public static final int RIDES = 22;
    public static final int RESULT = 62;
    public static final int LEG_RESULT = 63;
    public static final int IS_PLAYING = 64;
    public static final int CURRENT_LEG_RESULT = 65;
    public static final int CURRENT_POINTS = 60;

    /**
     * DataTypes
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatsDataTypeId {

    }

    private HashMap<Integer, String> data;

    /**
     * data type constructor
     */
    public DataType() {
        data = new HashMap<Integer, String>();
    }

    /**
     * A second write for the same id replaces the earlier value; a null value is stored as given,
     * since HashMap accepts null values.
     */
    public void setData(int dataTypeId, String value) {
        this.data.put(dataTypeId, value);
    }

    /**
     * Returns null both for an id that was never set and for an id that was set to null, so a
     * caller cannot tell those two cases apart.
     */
    public String getData(int dataTypeId) {
        return this.data.get(dataTypeId);
    }

}
