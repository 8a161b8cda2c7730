/*
 * Static helpers for the UI layer. One helper swaps a view background without losing its padding.
 * Small enums map integer or string idents to constants through ParsedKeyByIdent lookup tables.
 * Other helpers convert between pixels and dp, build date and day-name strings from server time,
 * break statistic strings at percent signs, compare dotted versions, and cache a locale collator.
 * Most helpers read resources or system services through App.getContext(), so they can only be
 * used once the application context is available.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeUtils;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.text.Collator;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Common {

    /**
     * This is created on the first getCollator call and then reused. The default locale is read
     * only at that moment, so a later locale change does not affect it.
     */
    private static Collator collator;

    /**
     * The four paddings are saved before the background is set and restored afterwards, because a
     * background drawable that carries its own padding can replace the view's padding.
     */
    public static void setBackgroundResource(View v, int resid) {

        int paddingLeft = v.getPaddingLeft();
        int paddingTop = v.getPaddingTop();
        int paddingRight = v.getPaddingRight();
        int paddingBottom = v.getPaddingBottom();

        v.setBackgroundResource(resid);

        v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public enum TBallsTypes implements IdentAble<Integer> {

        BP(1),
        SP(2),
        MP(3);

        /**
         * The table is built once from all constants and their idents, and getByIdent looks it up.
         * For example, ident 2 gives SP.
         */
        private static ParsedKeyByIdent<Integer, TBallsTypes> keysByIdent = new ParsedKeyByIdent<Integer, TBallsTypes>(
                TBallsTypes.values(), null
        );

        private int ident;

        TBallsTypes(int ident) {
            this.ident = ident;
        }

        @Override
        public Integer getIdent() {
            return ident;
        }

        public static TBallsTypes getByIdent(int ident) {
            return keysByIdent.getKey(ident);
        }
    }

    public enum ParticipantType implements IdentAble<Integer> {

        TEAM (1),
        PLAYER (2),
        CLUB (16),
        NATIONAL (17);

        public static final String DEFAULT_EMPTY_LOGO = "team";

        private static ParsedKeyByIdent<Integer, ParticipantType> keysByIdent = new ParsedKeyByIdent<Integer, ParticipantType>(
                ParticipantType.values(), null
        );

        private final int id;

        ParticipantType(int id) {
            this.id = id;
        }

        @Override
        public Integer getIdent() {
            return id;
        }

        public static ParticipantType getById(int id) {
            return keysByIdent.getKey(id);
        }

        /**
         * TEAM always gets "team". Other types choose by gender: 1 gives "men", 2 gives "women",
         * and any other value leaves the empty string. For example, PLAYER with gender 2 returns
         * "women".
         */
        public String getLogo(int gender) {
            String logo = "";

            if(this == TEAM) logo = DEFAULT_EMPTY_LOGO;
            else if(gender == 1) logo = "men";
            else if(gender == 2) logo = "women";

            return logo;
        }

        public int getId() {
            return id;
        }
    }

    public enum EventParticipantType implements  IdentAble<Integer> {
        HOME(1),
        /**
         * Idents do not follow declaration order. DRAW is 0 and AWAY is 2, so lookups must use the
         * ident, not the ordinal.
         */
        DRAW(0),
        AWAY(2);

        private static ParsedKeyByIdent<Integer, EventParticipantType> keysByIdent = new ParsedKeyByIdent<Integer, EventParticipantType>(
                EventParticipantType.values(), null
        );

        private int ident;

        EventParticipantType(int ident) {
            this.ident = ident;
        }

        @Override
        public Integer getIdent() {
            return ident;
        }

        public static EventParticipantType getByIdent(int ident) {
            return keysByIdent.getKey(ident);
        }
    }

    public static float pixelsToDp(float pixels) {
        // Dividing densityDpi by 160 gives the px-per-dp factor. For example, 480 px at densityDpi
        // 320 gives 480 / 2 = 240 dp.
        return pixels / (App.getContext().getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static int dimensionToPx(int value) {
        // This multiplies by density and rounds to the nearest pixel. For example, 5 at density
        // 2.625 is 13.125, which becomes 13.
        return Math.round(value * App.getContext().getResources().getDisplayMetrics().density);
    }

    public enum DimensionUnit implements IdentAble<String> {

        DP("dp");

        private static ParsedKeyByIdent<String, DimensionUnit> keysByIdent = new ParsedKeyByIdent<String, DimensionUnit>(
                values(), null
        );

        String ident;

        DimensionUnit(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static DimensionUnit getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }

    public static int dimensionToPx(String value) {
        // The pattern needs digits then lowercase letters only, e.g. "16dp" gives 16 and "dp"; an
        // input such as "16 dp" or "1.5dp" does not match, and 0 is returned.
        Pattern pattern = Pattern.compile("^([0-9]*)([a-z]*)$");
        Matcher m = pattern.matcher(value);
        if (!m.find()) return 0;

        // An unit other than "dp" looks up to null, which gives 0 like the default branch.
        DimensionUnit unit = DimensionUnit.getByIdent(m.group(2));
        if (unit == null) return 0;
        int value_int = NumberUtils.parseIntSafe(m.group(1));
        int result = 0;

        switch (unit) {
            case DP:
                // The rounding matches dimensionToPx(int). For example, "16dp" at density 1.5
                // gives 24.
                result = Math.round(value_int * App.getContext().getResources().getDisplayMetrics().density);
                break;
            default:
                result = 0;
        }

        return result;
    }

    /**
     * The date starts from server time, not the device clock, and is shifted by numberOfDays,
     * which may be negative. Calendar.add carries over month and year boundaries. The result is
     * the formatted date, then ", ", then the full day name.
     */
    public static String getActionBarCalendar(int numberOfDays) {
        Calendar cal = ServerTime.getInstance().getCurrentCalendar();

        cal.add(Calendar.DAY_OF_YEAR, numberOfDays);

        String day = getFullDayName(cal);
        String date = TimeDateFormatter.DATE.getInTZFromMillis(TimeZoneProviderImpl.getInstance(), cal.getTimeInMillis());
        return date + ", " + day;

    }

    public static String getActionBarCalendarByTimestamp(long timestamp) {
        // The moment is given in milliseconds, so the device Calendar is used here instead of
        // ServerTime.
        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(timestamp);

        String day = getFullDayName(cal);
        String date = TimeDateFormatter.DATE.getInTZFromMillis(TimeZoneProviderImpl.getInstance(), cal.getTimeInMillis());
        return date + ", " + day;
    }

    public static String getFullDayName(long timestamp){
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        return getFullDayName(c);
    }

    public static String getFullDayName(Calendar cal){
        Resources res = App.getContext().getResources();
        String[]dayNames = res.getStringArray(R.array.calendarDaysFull);
        int dayNumber = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so calendarDaysFull must list
        // Sunday first. For example, a Monday reads index 1.
        return dayNames[dayNumber-1];
    }

    /**
     * A line break is added after every percent sign, but only when the string contains one and
     * does not end with one. A space right after the break is then dropped. For example, "55% 45"
     * becomes "55%\n45", while "55%" stays as it is. A null or empty input returns "".
     */
    public static String splitStatistic(String str) {
        if(str == null || str.isEmpty()) {
            str = "";
        } else {
            String lastChar = String.valueOf(str.charAt(str.length() - 1));
            if (str.contains("%") && !lastChar.equals("%")) {
                str = str.replace("%", "%\n").replace("\n ", "\n");
            }
        }

        return str;
    }

    /**
     * The timestamp is in seconds and is converted to milliseconds for the Calendar. The current
     * server year is read before setTimeInMillis replaces the time. Dates in the current year use
     * DATE_SHORT, and all others use YEAR.
     */
    public static String getH2hDate(long timestamp) {
        long millis = TimeUtils.getMillisFromSeconds(timestamp);
        Calendar cal = ServerTime.getInstance().getCurrentCalendar();
        int year = cal.get(Calendar.YEAR);
        cal.setTimeInMillis(millis);

        TimeDateFormatter format = (year == cal.get(Calendar.YEAR)) ? TimeDateFormatter.DATE_SHORT : TimeDateFormatter.YEAR;
        return format.getInTZFromSeconds(TimeZoneProviderImpl.getInstance(), (int) timestamp);
    }


    /**
     * Returns a collator for the default locale with primary strength,
     * so case and accent differences are ignored.
     *
     * @return Collator
     */
    public static Collator getCollator() {
        if (collator == null) {
            collator = Collator.getInstance(Locale.getDefault());
            // Strength 0 is Collator.PRIMARY.
            collator.setStrength(0);
        }
        return collator;
    }

    public static int getDisplayWidth() {
        WindowManager wm = (WindowManager) App.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);

        // This is the default display's width in pixels as Display.getSize reports it, which
        // depends on the current rotation.
        return size.x;
    }

    /**
     * The first three dot-separated parts are compared as numbers, left to right. The method
     * returns 1 or -1 at the first difference, 0 when all three are equal, and -10 when either
     * string has fewer than three parts. Extra parts are ignored. For example, "3.1.2" against
     * "3.10.0" returns -1 because 1 < 10, even though a text comparison would rank it higher.
     */
    public static int compareVersions(String first, String second) {

        String[] firstVersion = first.split("\\.");
        String[] secondVersion = second.split("\\.");

        if(firstVersion.length < 3 || secondVersion.length < 3) return -10;

        for(int i = 0; i < 3; i++) {

            if(NumberUtils.parseIntSafe(firstVersion[i]) > NumberUtils.parseIntSafe(secondVersion[i])) return 1;
            if(NumberUtils.parseIntSafe(firstVersion[i]) < NumberUtils.parseIntSafe(secondVersion[i])) return -1;
        }

        return 0;
    }


 }
