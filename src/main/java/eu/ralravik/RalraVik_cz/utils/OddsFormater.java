package eu.ralravik.RalraVik_cz.utils;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows decimal odds from the feeds in the format the user picked.
 */
public final class OddsFormater {

    private static final int SHORT_MAX_DENOMINATOR = 20;

    public enum Format {
        EU("eu", "Decimal (1.50)"),
        UK("uk", "Fractional (1/2)"),
        UK_SHORT("uk_short", "Fractional (1/2)"),
        US("us", "American (-200)");

        public final String ident;
        public final String title;

        Format(String ident, String title) {
            this.ident = ident;
            this.title = title;
        }

        public String getIdent() {
            return ident;
        }

        public String getTitle() {
            return title;
        }

        public static Format getByIdent(String ident) {
            for (Format format : values()) {
                if (format.ident.equals(ident)) {
                    return format;
                }
            }
            return null;
        }

        /**
         * The formats offered in settings, in the order the config lists them.
         */
        public static List<Format> getSortedFormats() {
            List<Format> formats = new ArrayList<>();
            for (String ident : Config.getList(Keys.ODDS_FORMATS)) {
                Format format = getByIdent(ident);
                if (format != null && !formats.contains(format)) {
                    formats.add(format);
                }
            }
            return formats;
        }

        @Override
        public String toString() {
            return title;
        }
    }

    private static Format format = Format.EU;

    private OddsFormater() {
    }

    public static void setFormat(Format newFormat) {
        format = newFormat;
    }

    public static Format getFormat() {
        return format;
    }

    /**
     * A text that is no number is returned unchanged.
     */
    public static String getFormatedOdd(String odd) {
        if (odd == null) {
            return "";
        }
        try {
            return getFormatedOdd(Double.parseDouble(odd.trim()));
        } catch (NumberFormatException e) {
            return odd;
        }
    }

    /**
     * Decimal odds of 1 or less mean no odds and give "-".
     */
    public static String getFormatedOdd(double odd) {
        if (odd <= 1) {
            return "-";
        }
        switch (format) {
            case UK:
                return fraction(Math.round((odd - 1) * 100), 100);
            case UK_SHORT:
                return shortFraction(odd - 1);
            case US:
                return odd >= 2
                        ? "+" + Math.round((odd - 1) * 100)
                        : "-" + Math.round(100 / (odd - 1));
            case EU:
            default:
                return String.format(Locale.US, "%.2f", odd);
        }
    }

    private static String fraction(long numerator, long denominator) {
        long gcd = gcd(numerator, denominator);
        return (numerator / gcd) + "/" + (denominator / gcd);
    }

    /**
     * The closest fraction with a denominator of at most 20.
     */
    private static String shortFraction(double value) {
        long bestNumerator = Math.round(value);
        long bestDenominator = 1;
        double bestError = Math.abs(value - bestNumerator);
        for (long denominator = 2; denominator <= SHORT_MAX_DENOMINATOR; denominator++) {
            long numerator = Math.round(value * denominator);
            double error = Math.abs(value - (double) numerator / denominator);
            if (error < bestError - 1e-9) {
                bestError = error;
                bestNumerator = numerator;
                bestDenominator = denominator;
            }
        }
        if (bestNumerator == 0) {
            bestNumerator = 1;
            bestDenominator = SHORT_MAX_DENOMINATOR;
        }
        return fraction(bestNumerator, bestDenominator);
    }

    private static long gcd(long a, long b) {
        return b == 0 ? Math.max(a, 1) : gcd(b, a % b);
    }
}
