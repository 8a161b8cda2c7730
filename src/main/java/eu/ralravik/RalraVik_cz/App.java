/*
 * Application entry point that builds the Dagger graph, injects its own fields and then
 * initializes ad, analytics, crash-reporting, locale, notification, push and update helpers in one
 * fixed sequence inside onCreate. It publishes itself through static accessors such as getInstance
 * and getContext, which helpers read during that sequence, so the instance is stored before
 * anything else runs. An activity lifecycle callback keeps two flags: appStarted, which makes
 * APP_START fire once until appClosing clears it, and appInForeground, which follows resume and
 * pause. Static state such as the sound manager and notification id provider stays null until
 * onCreate assigns it.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerApplication;
import dagger.android.AndroidInjector;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.FacebookSdk;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.app.refresh.AppRefreshCheckerFactory;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.dagger.AppComponent;
import eu.ralravik.RalraVik_cz.dagger.DaggerAppComponent;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.LsIdUser;
import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes;
import eu.ralravik.RalraVik_cz.data.webConfig.GlobalCallbacks;
import eu.ralravik.RalraVik_cz.gdpr.GdprStorage;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.DownloadService;
import eu.ralravik.RalraVik_cz.push.NotificationIdProvider;
import eu.ralravik.RalraVik_cz.push.NotificationIdProviderFactory;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.storage.CrashlyticsDataManager;
import eu.ralravik.RalraVik_cz.storage.CrashlyticsDataManagerProvider;
import eu.ralravik.RalraVik_cz.utils.ContextGetter;
import eu.ralravik.RalraVik_cz.utils.OddsFormater;
import eu.ralravik.RalraVik_cz.utils.PackageVersion;
import eu.ralravik.RalraVik_cz.utils.PackageVersionImpl;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.RalraVik_cz.utils.notification.NotificationHelper;
import eu.ralravik.RalraVik_cz.utils.notification.sound.SoundManagerFactory;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.utils.settings.SyncDataHandlerFactory;
import eu.ralravik.RalraVik_cz.utils.shortcuts.Shortcuts;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.TestFullFeedLog;
import eu.ralravik.javalib.lsid.User;
import eu.ralravik.javalib.utils.notification.sound.SoundManager;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;
import eu.ralravik.javalib.utils.time.TimeZoneResolver;
import eu.ralravik.sharedlib.SharedlibInit;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.config.ApplicationConfig;
import eu.ralravik.sharedlib.config.appConfig.defaults.SportConfigFactoryImpl;

import java.util.Locale;

import javax.inject.Inject;

import net.pubnative.lite.sdk.PNLite;

public class App extends DaggerApplication {

    public static final String TAG = App.class.toString();
    /**
     * Holds the device locale captured by initLocale before it replaces the default with the
     * configured one.
     */
    public static Locale defaultLocale;
    /**
     * Set as the first step of onCreate; getInstance and the default contextGetter return null
     * before that.
     */
    private static App mContext;
    /**
     * getContext goes through this getter, so replacing it through setContextGetter changes what
     * every getContext caller receives, including the lookup of AppRater's preferences.
     */
    private static ContextGetter contextGetter = new ContextGetter() {

        @Override
        public Context get() {
            return mContext;
        }
    };
    private static SoundManager soundManager;
    private static NotificationIdProvider notificationIdProvider;
    /**
     * True from the first activity start until appClosing resets it; while it is true, further
     * starts do not track APP_START again.
     */
    private volatile boolean appStarted = false;
    protected PausableHandler mHandler = new PausableHandler();
    private boolean splashShowed;
    AppComponent appComponent;

    AppComponent applicationInjector;
    @Inject
    Settings settings;
    @Inject
    GdprStorage gdprStorage;
    @Inject
    JobPlanner jobPlanner;
    @Inject
    PushFactory pushFactory;
    @Inject
    @LsIdUser
    User user;
    public ApkUpdateServiceManager apkUpdateServiceManager;

    /**
     * Firebase Analytics
     * TODO: Injection
     */
    private FirebaseAnalytics firebaseAnalytics;

    public static void setContextGetter(ContextGetter contextGetter) {
        App.contextGetter = contextGetter;
    }

    public static SoundManager getSoundManager() {
        return soundManager;
    }

    public static NotificationIdProvider getNotificationIdProvider() {
        return notificationIdProvider;
    }

    //posledni aplikaci je zobrazena splash a jeje to nazacatku
    public boolean isSplashShowed() {
        return splashShowed;
    }

    public void setSplashShowed() {
        setSplashShowed(true);
    }

    public void setSplashShowed(boolean splashShowed) {
        this.splashShowed = splashShowed;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    protected void initLocale() {
        defaultLocale = Locale.getDefault();
        Locale locale;

        // The configured value is split on underscores, e.g. "cs_CZ" gives two parts and
        // Locale("cs", "CZ"), "en" gives Locale("en"), and four or more parts fall back to
        // Locale.US.
        String[] defaultLocaleCodes = Config.get(Keys.DEFAULT_APP_LOCALE).split("_");

        switch (defaultLocaleCodes.length) {
            case 3:
                locale = new Locale(defaultLocaleCodes[0], defaultLocaleCodes[1], defaultLocaleCodes[2]);
                break;
            case 2:
                locale = new Locale(defaultLocaleCodes[0], defaultLocaleCodes[1]);
                break;
            case 1:
                locale = new Locale(defaultLocaleCodes[0]);
                break;
            default:
                locale = Locale.US;
        }

        if (locale.getISO3Language() == null || locale.getISO3Country() == null) {
            locale = Locale.US;
        }

        // Both the JVM default and the base context's resource configuration are updated, so
        // string lookups and formatting use the configured locale.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs right after the base context is attached, before onCreate, so
        // classes in secondary dex files can be loaded by the time onCreate executes.
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return applicationInjector;
    }

    @Override
    public void onCreate() {

        // AppRater's static preferences field calls App.getContext() when that class is first
        // touched later in this method, so the instance must already be stored.
        mContext = this; // must be before first method

        // Building the component and injecting this instance before super.onCreate fills the
        // @Inject fields, among them gdprStorage, jobPlanner and pushFactory, which later steps of
        // this method use.
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);

        super.onCreate();

        //HyBid
        PNLite.initialize(getString(R.string.config_pubnative_app_token), this, initialized ->
                Kocka.log(Level.DEBUG, logger -> logger.log("HyBid init " + (initialized ? "successful" : "failed"))));

        //clean toasts
        SharedToast.destroyInstance();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the first activity start after launch, or after appClosing, tracks
                // APP_START; later starts find the flag already set.
                if (!appStarted) {
                    appStarted = true;
                    Analytics.getInstance().trackEvent(AnalyticsEvent.Type.APP_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                appInForeground = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Foreground here means some activity is between resumed and paused; switching
                // activities pauses the old one before resuming the new one, so the flag is
                // briefly false during a switch.
                appInForeground = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        ApplicationConfig appConfigProvider = new ApplicationConfig(Sports.getAllowedSportIds(), new SportConfigFactoryImpl(
                PHPTransImpl.getInstance()));
        appConfigProvider.init();

        // preload the AsyncTask class
        try {
            // Loading the class here runs its static initialization on the main thread during
            // startup rather than on whichever thread first uses it.
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        }
        //FABRIC

        initFabric();

        //Logs
        Kocka.setEnabledLevels(Level.INFO, Level.WARNING, Level.ERROR);

        GlobalCallbacks.register();

        // Full-feed test logging is switched on only when the configured project id equals 13602,
        // and off for every other id.
        TestFullFeedLog.setEnabled(Config.getInt(Keys.PROJECT_ID) == 13602);

        // Steps after this call run with the configured locale as the JVM default.
        initLocale();

        // Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //AppRater (android rater)
        AppRater.setAppPackage(getPackageName());
        // With these values a prompt needs at least 14 days since first use and more than 10
        // counted uses, and choosing remind-later postpones it by 30 days.
        AppRater.setDaysUntilPrompt(14);
        AppRater.setUsesUntilPrompt(10);
        AppRater.setDaysBeforeReminding(30);

        loadOddsFormat();

        CustomKeys.init();

        // GDPR flags are stored before the MoPub and Facebook SDKs are initialized below.
        gdprStorage.setCmpPresentValue(true);
        gdprStorage.setSubjectToGdpr(com.smaato.soma.internal.gdpr.cmpconsenttooldata.SubjectToGdpr.CMPGDPREnabled);

        initMoPub();

        FacebookSdk.sdkInitialize(getApplicationContext());

        // Initialize global static helper that sort events by start time in default
        SortByTypes.init();

        Shortcuts.getInstance().init(getApplicationContext());

        // Assigns the static sound manager that getSoundManager returns; it is null until this
        // line runs.
        soundManager = SoundManagerFactory.create(getContext());
        soundManager.prepareDefaultSound();

        notificationIdProvider = NotificationIdProviderFactory.Companion.getNotificationIdProvider(getApplicationContext());
        // Old entries are cleaned once per process start, right after the provider is created.
        notificationIdProvider.cleanOldEntries();

        NotificationHelper.init(getContext());

        SyncDataHandlerFactory.init();

        jobPlanner.planPushTokenRefresh();
        AppRefreshCheckerFactory.init();

        // The manager is created and subscribed once here; from then on foreground and background
        // events drive the update service.
        apkUpdateServiceManager = new ApkUpdateServiceManager(this);
        apkUpdateServiceManager.subscribe();

        //for turning on debug mode
        DebugModeBroadcastReceiver.register(getContext());

        // set timezone offset
        long offsetInMillis = TimeZoneResolver.getTimeZoneOffsetMillis(TimeZoneProviderImpl.getInstance(), System.currentTimeMillis());
        // The offset is computed once, for the current instant, through the time zone provider and
        // passed to the shared library together with the translation singleton.
        SharedlibInit.getInstance().init(PHPTransImpl.getInstance(), 0, offsetInMillis);

        // The token check runs last, after the job planner and other push-related setup above.
        pushFactory.checkToken();
    }

    private void initMoPub() {
        // The SDK is initialized with the leagues banner ad unit id from Config; the completion
        // callback only logs at debug level.
        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(Config.get(Keys.BANNER_AD_UNIT_ID_MOPUB_LEAGUES)).build();

        MoPub.initializeSdk(getApplicationContext(), sdkConfiguration,
                () -> Kocka.log(Level.DEBUG, manager -> manager.log("MoPub init finished")));
    }

    /**
     * Reads the stored odds format ident; UK is replaced by UK_SHORT, any other recognized format
     * is applied as is, and an unrecognized ident (null result) leaves the current format
     * unchanged.
     */
    public static void loadOddsFormat() {
        OddsFormater.Format format = OddsFormater.Format.getByIdent(Settings.INSTANCE.getString(Settings.Keys.ODDS_FORMAT));
        if (format == OddsFormater.Format.UK) {
            OddsFormater.setFormat(OddsFormater.Format.UK_SHORT);
        } else if (format != null) {
            OddsFormater.setFormat(format);
        }
    }

    /**
     * Resets the splash and start flags so the next activity start tracks APP_START again and the
     * splash state starts over, then cleans the download service.
     */
    public void appClosing() {
        splashShowed = false;
        appStarted = false;
        DownloadService.clean();
    }

    public PausableHandler getHandler() {
        return mHandler;
    }

    public static Context getContext() {
        return contextGetter.get();
    }

    public static App getInstance() {
        return mContext;
    }

    public static FirebaseAnalytics getAnalyticsFirebase() {
        return getInstance().firebaseAnalytics;
    }

    public void initFabric() {
        // Guarded so repeated calls configure Crashlytics only once per process.
        if (!io.fabric.sdk.android.Fabric.isInitialized()) {

            CrashlyticsCore crashlyticsCore = new CrashlyticsCore.Builder()
                    .disabled(false)
                    .build();

            com.crashlytics.android.Crashlytics crashlyticsKit = new com.crashlytics.android.Crashlytics.Builder()
                    .core(crashlyticsCore)
                    .build();

            io.fabric.sdk.android.Fabric.with(getContext(), crashlyticsKit);

            CrashlyticsDataManager manager = CrashlyticsDataManagerProvider.getManager();
            // An identifier is generated and saved only when the manager reports none, so an
            // existing one is kept.
            if (!manager.isIdentifierGenerated()) {
                manager.generateAndSaveIdentifier();
            }
        }
    }

    private PackageVersion packageVersion;

    public PackageVersion getPackageVersion() {
        // Cached after the first successful lookup; if the package lookup fails, the error is
        // logged, null is returned and the next call tries again.
        if (packageVersion == null) {
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                packageVersion = new PackageVersionImpl(pInfo.versionCode, pInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                Kocka.logToCrashlytics(Level.ERROR, manager -> manager.logException("Can't get app version", e));
            }
        }
        return packageVersion;
    }

    private volatile boolean appInForeground;

    public boolean isAppInForeground() {
        return appInForeground;
    }
}
