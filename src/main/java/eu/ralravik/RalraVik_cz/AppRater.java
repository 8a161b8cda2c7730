/*
 * Decides when to ask the user to rate the app and shows that prompt. Usage data lives in a
 * private SharedPreferences file: a use counter and first-use time tracked per major version,
 * flags for rated and declined, and a remind-later deadline. appResumed counts a use through
 * checkVersion, which resets all tracking when the major version changes. tryToShowRateAlert
 * checks days elapsed, use count, flags and deadline before showing a dialog whose buttons either
 * open the store listing or push the deadline forward.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

public class AppRater {
    protected static final String PREFS = "APPRATER_PREFS";
    protected static final String FIRSTUSE = "FIRSTUSE";
    protected static final String USECOUNT = "USECOUNT";
    protected static final String DECLINETORATE = "DECLINETORATE";
    protected static final String RATEDCURRENTVERSION = "RATEDCURRENTVERSION";
    protected static final String REMINDERREQUESTDATE = "REMINDERREQUESTDATE";
    protected static final String CURRENTVERSION = "CURRENTVERSION";

    protected static String _appPackage;
    /**
     * These defaults apply only until the static setters are called.
     */
    protected static int _usesUntilPrompt = 20;
    protected static int _daysUntilPrompt = 30;
    protected static int _daysBeforeReminding = 1;

    /**
     * When on, every rating check passes and each counted use is logged.
     */
    protected static boolean _debug = false;

    /**
     * Created when the class is first initialized, so App.getContext() must already return a
     * context then; one editor is shared by all writes, and each write path commits it.
     */
    protected static SharedPreferences prefs = App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    protected static SharedPreferences.Editor editor = prefs.edit();

    public static void setAppPackage(String appPackage) {
        _appPackage = appPackage;
    }

    public static void setDebug(boolean on) {
        _debug = on;
    }

    public static void setUsesUntilPrompt(int value) {
        _usesUntilPrompt = value;
    }

    public static void setDaysUntilPrompt(int value) {
        _daysUntilPrompt = value;
    }

    public static void setDaysBeforeReminding(int value) {
        _daysBeforeReminding = value;
    }

    public static void appResumed() {
        incrementCount();
    }

    public static void tryToShowRateAlert(Activity activity) {
        if (ratingConditionsHaveBeenMet()) {
            showPrompt(activity);
        }
    }
    public static void rateApp(Activity activity) {

        try {
            // Opens the store listing through a market: URI; if no installed activity handles it,
            // the exception is caught and the URI is logged.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + _appPackage)));
        } catch (ActivityNotFoundException e) {
            ThrowableExtension.printStackTrace(e);

            Kocka.log(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log(String.format("Uri not found: %s", Uri.parse("market://details?id=" + _appPackage)));
                }
            });
        }
    }

    protected static void incrementCount() {
        // Counts only when the major version is unchanged; after a version change checkVersion has
        // already stored a count of 1 for this use.
        if (checkVersion()) {
            final int useCount = prefs.getInt(USECOUNT, 0) + 1;
            editor.putInt(USECOUNT, useCount);
            editor.commit();
            if (_debug) {
                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log(String.format("APPRATER Use count: %d", useCount));
                    }
                });
            }
        }
    }

    protected static boolean checkVersion() {
        // The tracked version is the part of versionName before the first dot, e.g. "5.3.1" gives
        // "5", so minor updates keep the counters.
        String[] currentVersionParts = App.getInstance().getPackageVersion().getName().split("\\.");
        String version = "0";
        if (currentVersionParts.length > 0) {
            version = currentVersionParts[0];
        }

        String trackingVersion = prefs.getString(CURRENTVERSION, null);

        // On the very first run the current major version becomes the tracked one, and the match
        // branch below commits it.
        if (trackingVersion == null) {
            trackingVersion = version;
            editor.putString(CURRENTVERSION, version);
        }

        if (_debug) {
            final String finalTrackingVersion = trackingVersion;

            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log(String.format("APPRATER Tracking version: %s", finalTrackingVersion));
                }
            });
        }

        if (trackingVersion.equals(version)) {
            Long firstUse = prefs.getLong(FIRSTUSE, 0);

            // First-use time is recorded once and kept for the rest of this major version.
            if (firstUse == 0) {
                firstUse = System.currentTimeMillis();
                editor.putLong(FIRSTUSE, firstUse);
            }
            editor.commit();

            return true;
        }

        // The major version changed: all counters and flags restart with this launch counted as
        // the first use, and returning false keeps incrementCount from adding to it.
        editor.putString(CURRENTVERSION, version);
        editor.putLong(FIRSTUSE, System.currentTimeMillis());
        editor.putInt(USECOUNT, 1);
        editor.putBoolean(RATEDCURRENTVERSION, false);
        editor.putBoolean(DECLINETORATE, false);
        editor.putLong(REMINDERREQUESTDATE, 0);
        editor.commit();

        return false;
    }

    protected static long timeSinceFirstLaunch() {
        // Meaningful only after checkVersion has stored FIRSTUSE; with the default of 0 it returns
        // the whole current epoch time.
        return System.currentTimeMillis() - prefs.getLong(FIRSTUSE, 0);
    }

    protected static boolean ratingConditionsHaveBeenMet() {
        if (_debug) {
            // Debug mode skips every check; showPrompt still refuses when the user has rated or
            // declined.
            return true;
        }

        if (userHasDeclinedToRate()) {
            return false;
        }

        if (userHasRatedCurrentVersion()) {
            return false;
        }

        // The 24L promotes the product to long, e.g. 30 days is 2,592,000,000 ms, above the int
        // maximum of 2,147,483,647; with the configured 14 days the threshold is 1,209,600,000 ms.
        long daysUntilPromptInMillis = _daysUntilPrompt * 24L * 60L * 60L * 1000L;

        if (timeSinceFirstLaunch() < daysUntilPromptInMillis) {
            return false;
        }

        // Needs strictly more uses than the threshold, e.g. with 10 the prompt can appear from the
        // 11th counted use.
        if (prefs.getInt(USECOUNT, 0) <= _usesUntilPrompt) {
            return false;
        }

        // still within the period the user asked to be reminded later
        if (prefs.getLong(REMINDERREQUESTDATE, 0) > System.currentTimeMillis()) {
            return false;
        }

        return true;
    }

    protected static void showPrompt(final Activity activity) {
        // Rechecks the flags because in debug mode ratingConditionsHaveBeenMet returns true
        // without looking at them.
        if (!userHasDeclinedToRate() && !userHasRatedCurrentVersion()) {
            showRatingAlert(activity);
        }
    }

    protected static void showRatingAlert(final Activity activity) {
        final Dialog dialog = new Dialog(activity);

        dialog.setTitle(activity.getString(R.string.app_name));

        LinearLayout ll = new LinearLayout(activity);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(activity);
        // The day count is whole days since first use by integer division, e.g. 1,814,400,000 ms
        // gives 21.
        tv.setText(String.format(Translate.get("TRANS_PORTABLE_RATE_QUESTION_1"),
                timeSinceFirstLaunch() / (1000L * 60L * 60L * 24L)) + "\n\n" + Translate.get("TRANS_PORTABLE_RATE_QUESTION_2"));
        tv.setPadding(Common.dimensionToPx(10), Common.dimensionToPx(10), Common.dimensionToPx(10), Common.dimensionToPx(10));
        ll.addView(tv);

        Button b = new Button(activity);
        b.setText(Translate.get("TRANS_PORTABLE_RATE_ANSWER_OK"));
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Marked as rated before the store opens, so no further prompt appears for this
                // major version even if the store cannot be opened.
                editor.putBoolean(RATEDCURRENTVERSION, true);
                editor.commit();
                rateApp(activity);
                dialog.dismiss();
            }
        });
        ll.addView(b);

        b = new Button(activity);
        b.setText(Translate.get("TRANS_PORTABLE_RATE_ANSWER_REMIND"));
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The deadline is now plus the configured days, e.g. 30 days adds 2,592,000,000
                // ms; until then ratingConditionsHaveBeenMet returns false.
                editor.putLong(REMINDERREQUESTDATE, System.currentTimeMillis() + (_daysBeforeReminding * 1000L * 60L * 60L * 24L));
                editor.commit();
                dialog.dismiss();
            }
        });
        ll.addView(b);

        dialog.setContentView(ll);
        dialog.show();
    }

    protected static boolean userHasDeclinedToRate() {
        return prefs.getBoolean(DECLINETORATE, false);
    }

    protected static boolean userHasRatedCurrentVersion() {
        return prefs.getBoolean(RATEDCURRENTVERSION, false);
    }
}
