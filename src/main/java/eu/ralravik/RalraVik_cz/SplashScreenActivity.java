/*
 * Launch screen that waits for startup data and then hands off to the app's next screen. onCreate
 * records an unsupported-version report, shows the splash layout for an app link or a first
 * launch, or ends at once when the splash was already shown. onResume shows the version dialog if
 * needed and, unless the level is HARD, asks the entry point controller to wait for remote config,
 * the config feed and, for app links, a preload feature. onReady sets analytics properties, may
 * subscribe push and calls endSplashScreen, while onError shows a network error dialog. onPause
 * stops that wait, so each resume starts a new one.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.appLinks.AppLinkIntentParser;
import eu.ralravik.RalraVik_cz.appLinks.AppLinksHandler;
import eu.ralravik.RalraVik_cz.appLinks.AppLinksModel;
import eu.ralravik.RalraVik_cz.appLinks.AppLinksPreloadFeature;
import eu.ralravik.RalraVik_cz.appLinks.UpdaterFactory;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes;
import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.push.notificationHandler.NotificationTrackerFactory;
import eu.ralravik.RalraVik_cz.utils.UnsupportedVersionReporter;
import eu.ralravik.RalraVik_cz.utils.intent.ActivityLauncher;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarFillerFactory;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.entryPoint.LoadController;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

public class SplashScreenActivity extends SportActivity {

    private Handler mHandler;
    private ViewGroup mainViewGroup;
    /**
     * Posted by endSplashScreen to clear the splash views; built in init.
     */
    private Runnable mainActivityRemoveViewsRunnable;
    private boolean unsupportedVersion;
    private String unsupportedVersionPackage;
    App app;
    private LoadController entryPointController;

    /**
     * Lock passed to showNetworkErrorDialog, keyed by this class and the network error type.
     */
    private DialogManager.DialogLock networkErrorDialogLock;
    /**
     * Guards initializeAnalyticsProperties so the properties are set once per activity instance.
     */
    private boolean analyticsInitialized;
    /**
     * True when the launching intent is a valid app link; it decides which features onResume waits
     * for.
     */
    private boolean isAppLink;
    PushFactory pushFactory;

    {
        // Created at construction, so the Handler is bound to the looper of the thread that
        // constructs the activity.
        mHandler = new Handler();
    }

    /**
     * Called first in onCreate, so the controller, lock and runnable exist before onResume,
     * onPause or endSplashScreen use them.
     */
    private void init(){
        entryPointController = EntryPointManagerFactory.getEntryPointManager().getLoadController();
        networkErrorDialogLock = new DialogManager.DialogLock(getClass(), DialogManager.Types.NETWORK_ERROR);

        // mainViewGroup is only set when the splash layout is shown, hence the null check.
        mainActivityRemoveViewsRunnable = new Runnable() {
            @Override
            public void run() {
                if (mainViewGroup != null) {
                    mainViewGroup.removeAllViews();
                }
            }
        };
    }

    @Override
    protected void setSplashShowed() {
        // intentionally empty
    }

    @Override
    protected void initActionBar() {
        // to disable default ActionBar here!
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without an application context the process is killed at once instead of continuing
        // startup.
        if (App.getContext() == null){
            //just for sure
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        init();

        super.onCreate(savedInstanceState);

        final Intent intentFromSplash = getIntent();

        // Unsupported-version path: the app is marked closing and only the splash layout is shown.
        // The dialog itself is deferred to onResume, which reads the flag and package set here.
        if (intentFromSplash.hasExtra("REPORT_UNSUPPORTED_VERSION")) {

            app.appClosing();
            setContentView(R.layout.activity_splashscreen_layout);

            unsupportedVersion = true;
            unsupportedVersionPackage = intentFromSplash.getStringExtra(
                    "REPORT_UNSUPPORTED_VERSION_PACKAGE");
        } else {
            // dont display help screen if a settings bundle was passed
            if (intentFromSplash.hasExtra("ACTIVITY_SETTINGS_BUNDLE")) {
                HelpScreen.skipDisplay();
            }

            // An app link always gets the splash layout, even if the splash was shown before, so
            // its preload feature can run in onResume.
            isAppLink = AppLinkIntentParser.INSTANCE.isValid(intentFromSplash);
            if (isAppLink || !app.isSplashShowed()) {
                setContentView(R.layout.activity_splashscreen_layout);
                mainViewGroup = (ViewGroup) findViewById(R.id.splashscreen_relative_layout);
            } else {
                // splash was already shown and this is not an app link,
                // finish immediately
                endSplashScreen(null);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Passes the value of ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER to the user-action tracker;
     * intents without that extra are left alone.
     */
    private void markNotificationHandledByUser(Intent intent) {
        if (intent.hasExtra("ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER")) {
            NotificationTrackerFactory.getInstance().getForUserAction().markHandled(
                    intent.getStringExtra("ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER"));
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager logger) {
                logger.log("OnNewIntent with intent: " + intent.getExtras());
            }
        });
        // Replaces the stored intent, so later getIntent calls in onResume and endSplashScreen
        // read the newest one.
        setIntent(intent);
    }

    protected void endSplashScreen(AppLinksModel appLinksModel) {
        // The splash views are cleared after a 1000 ms delay rather than right away.
        mHandler.postDelayed(mainActivityRemoveViewsRunnable, 1000);

        final Intent intent = getIntent();

        // When AppLinksHandler does not take the model, the intent resolver picks the feature
        // screen from the current intent instead. Callers pass null on every non-link path.
        if (!AppLinksHandler.INSTANCE.handle(appLinksModel, getNavigation().getNavigator())) {
            final Intent toIntent = getNavigation().getIntentResolver().getFeatureIntent(this, intent);
            markNotificationHandledByUser(intent);

            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logger) {
                    logger.log("EndSplashScreen with intent: " + toIntent.getExtras());
                }
            });
            ActivityLauncher.startActivityAndFinishCurrent(toIntent, this);
        }

        // Runs on both paths, so the splash is closed whether or not the app link was handled.
        finish();

    }

    @Override
    public boolean actionBarAccessPermitted(Object item) {
        // Denies action bar access for every item.
        return false;
    }

    private void initializeAnalyticsProperties() {
        if (analyticsInitialized) {
            return;
        }
        analyticsInitialized = true;

        AnalyticsWrapper analyticsWrapper = Analytics.getInstance();

        analyticsWrapper.setPropertyIsLogged(User.getInstance().loggedIn());
        analyticsWrapper.setPropertySettingsSportDefault(
                Settings.INSTANCE.getInt(Settings.Keys.DEFAULT_SPORT));
        analyticsWrapper.setPropertySettingsOrderBy(
                SortByTypes.getSelected().getAnalyticsPropertySortBy());

        analyticsWrapper.setPropertySettingsNotificationAppEnabled(
                Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED));

        analyticsWrapper.setPropertySettingsOddsEnabled(
                Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST));
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (unsupportedVersion) {

            // Falls back to -1 when the level extra is absent.
            int typeId = getIntent().getIntExtra(
                    "REPORT_UNSUPPORTED_VERSION_LEVEL", -1);
            UnsupportedVersionReporter.Level type = UnsupportedVersionReporter.Level
                    .getById(typeId);
            UnsupportedVersionReporter.displayDialog(this, type,
                    unsupportedVersionPackage);
            // A hard report ends the app here: it must not go on to the main screen.
            if (type == UnsupportedVersionReporter.Level.HARD) {
                return;
            }
        }

        // Final so the listener below can read the preload data when loading completes; null when
        // the intent is not an app link.
        final AppLinksPreloadFeature appLinksPreloadFeature;
        final Feature[] features;
        if (isAppLink) {
            final AppLinkIntentParser.AppLinkConfig appLinkConfig = AppLinkIntentParser.INSTANCE.getAppLinkConfig(getIntent());
            appLinksPreloadFeature = new AppLinksPreloadFeature(appLinkConfig, UpdaterFactory.INSTANCE.makeAppLinksPreloadUpdater(appLinkConfig));
            features = new Feature[]{
                    eu.ralravik.RalraVik_cz.entryPoint.Feature.FIREBASE_REMOTE_CONFIG.make(),
                    eu.ralravik.RalraVik_cz.entryPoint.Feature.CONFIG_FEED.make(),
                    appLinksPreloadFeature
            };
        } else {
            appLinksPreloadFeature = null;
            features = new Feature[]{
                    eu.ralravik.RalraVik_cz.entryPoint.Feature.FIREBASE_REMOTE_CONFIG.make(),
                    eu.ralravik.RalraVik_cz.entryPoint.Feature.CONFIG_FEED.make(),
            };
        }

        // Starts waiting for all listed features; the controller then calls onReady or onError.
        entryPointController.waitFor(new Listener() {
            @Override
            public void onReady() {
                initializeAnalyticsProperties();
                // on first start subscribe push when forced by config
                if (!app.isSplashShowed() && Config.getBool(Keys.FORCE_LSNP_SUBSCRIBE_ON_START)) {
                    pushFactory.subscribeOnAppStart();
                }
                // Only the app-link path has preload data to pass on. Otherwise endSplashScreen
                // gets null and falls back to the intent resolver.
                if (appLinksPreloadFeature != null) {
                    endSplashScreen(appLinksPreloadFeature.getData());
                } else {
                    endSplashScreen(null);
                }
            }

            @Override
            public void onError(boolean retry) {
                // retry is passed through to the dialog, and the lock ties the dialog to this
                // screen's network error type.
                showNetworkErrorDialog(networkErrorDialogLock, retry);
            }
        }, features);
    }

    @Override
    public ActionBarFiller makeCustomActionBarFiller() {
        return ActionBarFillerFactory.makeEmptyActionBarFiller();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the wait begun in onResume so a paused splash does not proceed. The next onResume
        // builds the feature list and waits again.
        entryPointController.stop();
    }

    @Override
    public void onBackPressed() {
        // Marks the app as closing before the default back handling finishes the activity.
        app.appClosing();

        super.onBackPressed();
    }
}
