/*
 * Base activity that holds the selected sport and day, restores them from saved state or launch
 * extras and announces them to the loaders, and handles the my-leagues star toggle. It also runs
 * an app refresh in steps: runAppRefresh clears the loaders and the download service, the cleaned
 * broadcast leads to appRefresh, and appRefresh2 restarts the activity through the base intent
 * captured in onResumeFragments. Because the restart needs a resumed activity, the flags
 * appRefresh1Runned and onResumeFragmentsCalled let whichever of appRefresh or onResumeFragments
 * runs second perform the last step.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.dialog.DialogFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.DownloadService;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.mvp.actionbar.view.ButtonsManager;
import eu.ralravik.javalib.mvp.actionbar.view.icon.MyLeagueIconView;

public abstract class SportActivity extends LsFragmentActivity {

    private Sport sport;

    /**
     * Starts equal to INVALID_DAY; onCreate treats that value, together with a null sport, as not
     * yet chosen.
     */
    private int day = Integer.MIN_VALUE;

    public static final int INVALID_DAY = Integer.MIN_VALUE;
    public static final String ARG_DAY = "ARG_EVENT_PARTICIPANT_ID";
    public static final String ARG_SPORT_ID = "ARG_SPORT_ID";

    private boolean appRefresh1Runned;
    private boolean onResumeFragmentsCalled;

    private Intent restartIntent;

    /**
     * Set to true when a refresh starts and read through isRefreshingAfterMidnight; nothing in
     * this class sets it back to false.
     */
    private boolean isRefreshingAfterMidnight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the launch intent, so a recreated activity keeps what
        // onSaveInstanceState wrote rather than the original extras.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getIntent().getExtras();
        }

        // If a sport and a valid day are already set, only the loaders are notified; otherwise
        // both are read from the bundle first.
        if (day != INVALID_DAY && sport != null) {
            AbstractLoader.notifyDayOrSportChange(getDay(), getSport());
        } else {
            int defaultSportId = Settings.INSTANCE.getInt(Settings.Keys.DEFAULT_SPORT);
            // A sport id of -1, which onSaveInstanceState writes when no sport was set, counts as
            // absent; a bundle with ARG_SPORT_ID = -1 therefore falls back to the DEFAULT_SPORT
            // setting. A missing day becomes 0.
            int sportId = (args != null && args.containsKey(ARG_SPORT_ID) && args.getInt(ARG_SPORT_ID) != -1 ? args.getInt(ARG_SPORT_ID) : defaultSportId);
            int dayId = (args != null && args.containsKey(ARG_DAY) ? args.getInt(ARG_DAY) : 0);
            setSport(sportId);
            setDay(dayId);

            AbstractLoader.notifyDayOrSportChange(getDay(), getSport());
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);

        // my leagues star
        getActionBarFiller().getButtonsManager().setMyLeaguesButtonListener(new ButtonsManager.MyLeaguesButtonOnClickListener() {
            @Override
            public void onClick(MyLeagueIconView view) {
                toggleMyLeague(view.getSportId(), view.getTemplateId(), SportActivity.this);
                view.toggle();
            }
        });

    }

    /**
     * Echo date change into actionbar subtitle.
     */
    protected void setupActionBarDate() {
        // The subtitle is derived from the current day field, so it reflects the value last passed
        // to setDay.
        getActionBarFiller().setSubTitle(Common.getActionBarCalendar(day));
    }

    public final void setSport(int sportId) {
        // The id is resolved through Sports.getById; onSaveInstanceState and appRefresh2 later
        // read the id back from this Sport.
        this.sport = Sports.getById(sportId);

    }

    public final void setDay(int day) {
        this.day = day;
    }

    public Sport getSport() {
        return sport;
    }

    public int getDay() {
        return day;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same keys onCreate reads back, with -1 standing for no sport.
        outState.putInt(ARG_DAY, day);
        outState.putInt(ARG_SPORT_ID, (sport == null ? -1 : sport.getId()));
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows dialog to confirm removal of star, removes it after user select.
     * Shows toast if user orders to add star.
     */
    public static void toggleMyLeague(final int sportId, final String leagueKey, final Activity activity) {
        toggleMyLeague(sportId, leagueKey, activity, null);
    }

    /**
     * Shows dialog to confirm removal of star, removes it after user select. onClickListener execute before your action.
     * Shows toast if user orders to add star.
     *
     * @param sportId  sports id
     * @param leagueKey   leagues templateId
     * @param activity current activity object
     * @param onClickListener optional onClickListener for additional action
     */
    public static void toggleMyLeague(final int sportId, final String leagueKey, final Activity activity, final DialogInterface.OnClickListener onClickListener) {
        // Current membership decides the branch: adding happens at once with a toast, while
        // removing waits for the user to confirm in a dialog.
        if (!MyLeagues.isTopLeague(sportId, leagueKey)) {
            // add to top leagues
            MyLeagues.toggleTopLeague(sportId, leagueKey);

            // Analytics is sent only for keys containing an underscore. The part before the first
            // underscore is parsed as an integer and the rest is passed as text, so "12_abc"
            // yields 12 and "abc"; a non-numeric prefix makes Integer.valueOf throw
            // NumberFormatException.
            if (leagueKey != null && leagueKey.contains("_")) {
                Analytics.getInstance().trackAddMyLeagues(sportId,
                        Integer.valueOf(leagueKey.substring(0, leagueKey.indexOf("_"))),
                        leagueKey.substring(leagueKey.indexOf("_") + 1));
            }

            // toast
            String message = Translate.get("TRANS_PORTABLE_TOOLTIP_ADDED_TO_FAVOURITE_COMPETITIONS");
            SharedToast.showText(message);
        } else {
            // remove from top leagues

            // dialog
            final String negativeBtn = Translate.get("TRANS_PORTABLE_BUTTON_NO");
            final String messageTxt = Translate.get("TRANS_PORTABLE_FAVOURITE_COMPETITIONS_REALLY_REMOVE_FROM");
            final String positiveBtn = Translate.get("TRANS_PORTABLE_BUTTON_REMOVE");

            DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The caller's listener runs first, for every button, before the removal is
                    // applied.
                    if (onClickListener != null) {
                        onClickListener.onClick(dialog, which);
                    }
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // remove
                            MyLeagues.toggleTopLeague(sportId, leagueKey);
                            // toast
                            String message = Translate.get("TRANS_PORTABLE_TOOLTIP_REMOVED_FROM_FAVOURITE_COMPETITIONS");
                            SharedToast.showText(message);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            // do nothing
                            break;
                    }
                    // dismiss
                    dialog.dismiss();
                }
            };

            DialogFactory dialogFactory = new DialogFactory(activity);
            dialogFactory.showAnswerDialog(messageTxt, positiveBtn, negativeBtn, dialogListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared so that a refresh finishing while paused waits for onResumeFragments instead of
        // starting an activity right away.
        onResumeFragmentsCalled = false;
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        onResumeFragmentsCalled = true;
        // Captured on every resume. appRefresh2 dereferences this intent, and it is only reached
        // after onResumeFragments has run, so the intent is set by then.
        restartIntent = getNavigation().getIntentResolver().getBaseIntent(this);

        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("OnResumeFragments with intent: " + restartIntent.getExtras() + ", appRefresh1Runned: " + appRefresh1Runned);
            }
        });

        // Finishes a refresh whose cleanup completed while the activity was not resumed.
        if (appRefresh1Runned) {
            appRefresh2();
        }
    }

    public boolean isRefreshingAfterMidnight() {
        return isRefreshingAfterMidnight;
    }

    protected void runAppRefresh() {

        isRefreshingAfterMidnight = true;

        // clean download service
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("App refresh - Clean download service, restartIntent extras: " + (restartIntent != null ? restartIntent.getExtras() : "'Null intent'"));
            }
        });
        // The receiver is registered before the loaders and the download service are cleared, so
        // it is already listening when the cleaned broadcast is sent.
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(responseDownloadServiceCleanedHandler, DownloadService.serviceCleanedReceiverFilter);
        AbstractLoader.clearAll();
        DownloadService.clean();

    }

    /**
     * Single-use: it unregisters itself on the first cleaned broadcast, then continues the refresh
     * in appRefresh.
     */
    private final BroadcastReceiver responseDownloadServiceCleanedHandler = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            appRefresh();
        }
    };

    private void appRefresh() {
        // Marks the cleanup as done so that onResumeFragments can finish the refresh if the
        // activity is not resumed yet.
        appRefresh1Runned = true;

        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("App refresh - Start new activity, restartIntent extras: " + (restartIntent != null ? restartIntent.getExtras() : "'Null intent'"));
            }
        });

        showDialog(new DialogManager.DialogLock(getClass(), DialogManager.Types.LOADING));

        if (onResumeFragmentsCalled) {
            appRefresh2();
        }
    }

    private void appRefresh2() {

        // start new activity
        // FLAG_ACTIVITY_CLEAR_TOP = restart
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (sport != null) {
            restartIntent.putExtra(ARG_SPORT_ID, sport.getId());
        }
        // The day is reset to 0 on every refresh, while the sport is kept when one is selected.
        restartIntent.putExtra(ARG_DAY, 0);

        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("App refresh - Start new activity with restart intent extras: " + restartIntent.getExtras());
            }
        });
        startActivity(restartIntent);
        // Zero resources disable the transition animation for the restart.
        overridePendingTransition(0, 0);
        CustomKeys.logMidnightRefresh();
    }
}
