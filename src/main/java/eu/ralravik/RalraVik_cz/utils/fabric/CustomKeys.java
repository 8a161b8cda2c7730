/*
 * Writes Crashlytics custom keys that record app events: lifecycle states, user login status,
 * counts, push and refresh times, and heap-cleaner results. Each event kind maps to a Types entry
 * whose field count sets how many keys it uses. Kinds with a count above 1 rotate through numbered
 * keys, so the last N values are kept and the oldest is overwritten. Kinds with a count of 1 write
 * one unnumbered key on each call. A single private instance holds the per-type cursors, and the
 * static disabled flag, switched by disable and enable, blocks every write.
 */
package eu.ralravik.RalraVik_cz.utils.fabric;

import android.text.format.DateFormat;

import com.crashlytics.android.Crashlytics;

import eu.ralravik.RalraVik_cz.lsid.User;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * CustomKeys for Crashlytics
 */

public class CustomKeys {

    /**
     * The static methods reach the cursor map and the time formatter through this one instance.
     */
    private static CustomKeys customKeys = new CustomKeys(); // singleton
    /**
     * Holds the last number used for each rotating type; a type has no entry until its first call.
     */
    private final Map<Types, Integer> fieldCursor = new HashMap<>(); // for cyclic for log rotation
    /**
     * Guards fieldCursor so concurrent callers each get their own number.
     */
    private final Object lock = new Object();
    /**
     * Checked in logInt and logString, so while it is set no value reaches Crashlytics.
     */
    private static boolean disabled;

    /**
     * Registers a user callback so login, logout and successful registration each write a rotating
     * USER key; onChange writes nothing.
     */
    public static void init() {
        // init log user
        User.getInstance().addUserCallback(new User.UserCallback() {
            @Override
            public void onLogin() {
                super.onLogin();
                logUserStatus(Status.USER_LOGIN);
            }

            @Override
            public void onLogout() {
                super.onLogout();
                logUserStatus(Status.USER_LOGOUT);
            }

            @Override
            public void onChange() {
                super.onChange();
            }

            @Override
            public void onRegistrationSuccess() {
                super.onRegistrationSuccess();
                logUserStatus(Status.USER_REGISTER);
            }
        });
    }


    /**
     * Only the three class names in the switch are logged; any other name returns without writing.
     * For example, "EventEntity" with count 7 sets HEAP_EVENT to 7.
     */
    public static void logHeapCleaner(final String clazz, final int count){
        Types type = null;
        switch (clazz){
            case "Participant":
                type = Types.HEAP_PARTICIPANT;
                break;
            case "EventEntity":
                type = Types.HEAP_EVENT;
                break;
            case "LeagueEntity":
                type = Types.HEAP_LEAGUE;
                break;
            default:
                return;
        }
        logInt(customKeys.getKeyAndIncrementCursor(type), count);

    }

    /**
     * Log user login/logout
     * @param status enum
     */
    private static void logUserStatus(Status status){
        // status is joined through its enum name, so the value reads like USER_LOGIN_ followed by
        // the time, not the lowercase code.
        logString(customKeys.getKeyAndIncrementCursor(Types.USER), status + "_" + customKeys.getCurrentTimeFormated());
    }

    /**
     * Log mygames event count
     * @param count
     */
    public static void logMygamesCount(final int count) {
        logInt(customKeys.getKeyAndIncrementCursor(Types.MYGAMES_COUNT), count);
    }

    /**
     * Log myleagues count
     * @param count
     */
    public static void logMyleaguesCount(final int count) {
        logInt(customKeys.getKeyAndIncrementCursor(Types.MYLEAGUES_COUNT), count);
    }

    /**
     * Log myteams count
     * @param count
     */
    public static void logMyteamsCount(final int count) {
        logInt(customKeys.getKeyAndIncrementCursor(Types.MYTEAMS_COUNT), count);
    }

    /**
     * log detail Activity state
     * @param name  class name
     * @param status Enum state
     */
    public static void logActivity(String name, Status status){
        // The value reads "name: code, time", for example "MainActivity: resume, " followed by the
        // time.
        logString(customKeys.getKeyAndIncrementCursor(Types.ACTIVITY), String.format(Locale.US, "%s: %s, %s", name, status.getCode(), customKeys.getCurrentTimeFormated()));
    }

    /**
     * log Fragment state
     * @param name  class name
     * @param status Enum state
     */
    public static void logFragment(String name, Status status){
        logString(customKeys.getKeyAndIncrementCursor(Types.FRAGMENT), String.format(Locale.US, "%s: %s, %s", name, status.getCode(), customKeys.getCurrentTimeFormated()));
    }

    /**
     * log App state
     * @param name  class name
     * @param status Enum state
     */
    public static void logContext(String name, Status status){
        logString(customKeys.getKeyAndIncrementCursor(Types.CONTEXT), String.format(Locale.US, "%s: %s, %s", name, status.getCode(), customKeys.getCurrentTimeFormated()));
    }


    /**
     * log last time push message
     */
    public static void logLastPush(){
        // Checking here, before the key is built, means a disabled call does not advance the
        // LAST_PUSH_MESSAGE cursor. The other methods advance their cursor even while disabled.
        if(!disabled) {
            logString(customKeys.getKeyAndIncrementCursor(Types.LAST_PUSH_MESSAGE), "" + customKeys.getCurrentTimeFormated());
        }
    }


    /**
     * log the midnight refresh
     */
    public static void logMidnightRefresh(){
        logString(customKeys.getKeyAndIncrementCursor(Types.MIDNIGHT_REFRESH), "" + customKeys.getCurrentTimeFormated());
    }

    /**
     * Every write goes through logInt or logString, so the disabled flag covers all keys.
     */
    private static void logInt(String key, int value){
        if(!disabled) {
            Crashlytics.setInt(key, value);
        }
    }

    private static void logString(String key, String value){
        if(!disabled) {
            Crashlytics.setString(key, value);
        }
    }

    private CustomKeys() {
    }

    // Types with more than one field rotate through numbered keys (e.g. ACTIVITY_01 .. ACTIVITY_10)
    private String getKeyAndIncrementCursor(Types type) {
        // Rotating types get the enum name plus a two-digit number. For ACTIVITY (10 fields), the
        // first call gives ACTIVITY_01 and the tenth gives ACTIVITY_10. The eleventh wraps back to
        // ACTIVITY_01. USER wraps after USER_05. Types with one field return just the name, for
        // example MYGAMES_COUNT.
        String key = type.name();

        if (type.getFieldCount() != 1) {

            Integer count;

            // Reading and updating the cursor under one lock stops two threads from taking the
            // same number.
            synchronized (lock) {
                if (!fieldCursor.containsKey(type)) {
                    count = 1;
                    fieldCursor.put(type, count);

                } else {
                    count = fieldCursor.get(type) + 1;
                    if (count > type.getFieldCount()) {
                        count = 1;
                    }
                    fieldCursor.put(type, count);
                }
            }

            // Numbers below 10 get a leading zero, so keys sort in order while field counts stay
            // under 100.
            key += "_" + ((count < 10) ? "0" : "") + count;
        }
        return key;
    }

    /**
     * log Time for Fabric customKeys
     * @return  String time
     */
    private CharSequence getCurrentTimeFormated(){
        // Formats the current time in the device's default time zone using Android's DateFormat
        // pattern letters.
        return DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date());
    }

    public static void disable(){
        disabled = true;
    }

    public static void enable(){
        disabled = false;
    }


    /**
     * getCode supplies the lowercase text for activity, fragment and context messages.
     * logUserStatus uses the constant name instead.
     */
    public enum Status {
        CREATE("create"),
        RESUME("resume"),
        PAUSE("pause"),
        STOP("stop"),
        USER_LOGIN("user_login"),
        USER_LOGOUT("user_logout"),
        USER_REGISTER("user_register");

        private final String statusCode;

        Status(String statusCode){
            this.statusCode = statusCode;
        }

        public String getCode(){
            return statusCode;
        }
    }

    /**
     * The field count is the number of numbered keys a type cycles through; 1 means one plain key,
     * overwritten on each call.
     */
    private enum Types {
        CONTEXT(10),
        ACTIVITY(10),
        MIDNIGHT_REFRESH(10),
        MYGAMES_COUNT(1),
        MYTEAMS_COUNT(1),
        MYLEAGUES_COUNT(1),
        LAST_PUSH_MESSAGE(10),
        FRAGMENT(10),
        USER(5),
        HEAP_PARTICIPANT(1),
        HEAP_EVENT(1),
        HEAP_LEAGUE(1);

        private final int fieldCount;

        Types(int fieldCount) {
            this.fieldCount = fieldCount;
        }


        public int getFieldCount() {
            return fieldCount;
        }
    }
}
