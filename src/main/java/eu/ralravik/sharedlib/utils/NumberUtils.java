package eu.ralravik.sharedlib.utils;

public class NumberUtils {

    /**
     * Null, empty or unparsable input yields -1 here, unlike parseIntSafe whose default is 0.
     */
    public static long parseLongSafe(String str) {
        return parseLongSafe(str, -1);
    }

    /**
     * Any parse failure, including overflow or surrounding whitespace, returns defaultReturnValue
     * instead of throwing.
     */
    public static long parseLongSafe(String str, long defaultReturnValue) {
        if (str != null && !str.isEmpty()) {
            try {
                return Long.parseLong(str);
            } catch (Exception e) {
                // don't do anything, default value will be returned
            }
        }
        return defaultReturnValue;
    }

    /**
     * Defaults to 0, so a literal "0" and bad input are indistinguishable.
     */
    public static int parseIntSafe(String str) {
        return parseIntSafe(str, 0);
    }

    public static int parseIntSafe(String str, int defaultReturnValue) {
        if (str != null && !str.isEmpty()) {
            try {
                return Integer.parseInt(str);
            } catch (Exception e) {
                // don't do anything, default value will be returned
            }
        }
        return defaultReturnValue;
    }

    /**
     * Accepts anything Double.parseDouble accepts, such as "NaN" or "1e3"; everything else gives
     * the default.
     */
    public static double parseDoubleSafe(String str, double defaultReturnValue) {
        if (str != null && !str.isEmpty()) {
            try {
                return Double.parseDouble(str);
            } catch (Exception e) {
                // don't do anything, default value will be returned
            }
        }
        return defaultReturnValue;
    }
}
