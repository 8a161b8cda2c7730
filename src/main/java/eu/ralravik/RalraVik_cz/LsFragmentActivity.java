/*
 * Abstract base activity that sizes the window on some devices, creates navigation, marks the
 * splash as shown, and wires an action bar and a lazily built dialog manager once a layout is set.
 * Code outside the activity can post work through the static ActivityTaskQueue: addTask stores a
 * Task, the loader with id 1 (started in onPostResume) registers itself, runTasks delivers the
 * queue, and onLoadFinished polls and runs tasks against the activity until the queue is empty or
 * the activity is finishing. Saved state carries the navigation notification-id holder and whether
 * the save happened during an orientation change. The app and privacyModel fields are filled by
 * LsFragmentActivity_MembersInjector, and onCreate, onResume and onPause use app.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.app.RecentAppsFillerResolver;
import eu.ralravik.RalraVik_cz.dialog.DialogFactory;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.loader.SupportLoaderManagerWrapper;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.DownloadService;
import eu.ralravik.RalraVik_cz.utils.debug.DebugNotificationsManager;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.RalraVik_cz.utils.navigation.Navigation;
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationFactory;
import eu.ralravik.RalraVik_cz.view.ShareIconView;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarFillerFactory;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManagerFactory;
import eu.ralravik.RalraVik_cz.view.dialog.type.NetworkErrorDialogView;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ButtonsManager;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Implements the loader callbacks itself, so the single task loader delivers its Queue results
 * straight to onLoadFinished.
 */
abstract public class LsFragmentActivity extends dagger.android.support.DaggerAppCompatActivity
        implements LoaderManager.LoaderCallbacks<LsFragmentActivity.Queue>{

    /**
     * Set by LsFragmentActivity_MembersInjector and read by setSplashShowed, onResume and onPause.
     */
    App app;

    /**
     * Built during field initialization, so it receives this activity before onCreate has run.
     */
    public DialogFactory dialogFactory = new DialogFactory(this);

    private Navigation navigation;

    /**
     * Key under which the navigation's notification-id holder state is stored as a nested Bundle.
     */
    private static final String ARG_NAVIGATOR_STATE = "ARG_NAVIGATOR_STATE";
    /**
     * Computed once in onCreate; a later width change in the same instance does not update it.
     */
    private boolean twoPane;

    /**
     * Weak so that the activity does not keep a closed dialog alive; onNewDialog and onDestroy
     * dismiss it only if it is still reachable.
     */
    private WeakReference<AlertDialog> activeDialog;
    private ActionBarFiller actionBarFiller;

    /**
     * Key for the orientation-change flag written in onSaveInstanceState and read in
     * onRestoreInstanceState.
     */
    private static final String ARG_WAS_CONFIG_CHANGE = "LsFragmentActivity_was_config_change";

    /**
     * Set in initActionBar from R.id.actionbar; null before a layout is set, which
     * initDialogManager and displaySinglePaneActionBar check.
     */
    private View abCustomView;
    private android.support.v7.app.ActionBar actionBar;
    private ShareIconView shareIcon;

    /**
     * Injected; onResume asks it whether the user has agreed.
     */
    PrivacyModel privacyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so that the injected fields are set before setSplashShowed uses app below.
        super.onCreate(savedInstanceState);

        // Limits the window adjustment to API 17 through 23, since getRealMetrics needs API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // shrink the window by the soft buttons bar height on Alcatel / TCL devices

            if (Build.MANUFACTURER != null &&
                    (Build.MANUFACTURER.toLowerCase().contains("alcatel") ||
                            Build.MANUFACTURER.toLowerCase().startsWith("tcl"))) {
                // Zero when the real and usable display heights match, in which case the window is
                // left alone.
                final int buttonHeight = getSoftbuttonsbarHeight();

                if (buttonHeight > 0) {
                    final DisplayMetrics metrics = new DisplayMetrics();
                    // The real metrics include the soft buttons bar, so subtracting the bar height
                    // leaves the usable height.
                    getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                    Window window = getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Keeps the current width; for example, a real height of 1920 and a bar of 96
                    // give a window height of 1824.
                    window.setLayout(attributes.width, metrics.heightPixels - buttonHeight);
                    // Records the new and real heights at warning level so the adjustment shows up
                    // in logs.
                    Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager lm) {
                            lm
                                    .log("Activity window height change to: " + (metrics.heightPixels - buttonHeight) + ", realHeight: " + metrics.heightPixels);
                        }
                    });
                }
            } // if manufacturer
        }

        // Cached here, and isTwoPane returns this value.
        twoPane = useSplitScreen();

        // Must exist before onSaveInstanceState and onRestoreInstanceState, which both read its
        // notification-id holder.
        navigation = NavigationFactory.INSTANCE.make(this);

        setSplashShowed();
        RecentAppsFillerResolver.INSTANCE.getRecentAppsInfoFiller().setStatusBarRecentColour(this);
    }

    /**
     * Returns real minus usable display height, for example 1280 minus 1184 gives 96, and 0 below
     * API 17 or when the usable height is not smaller.
     */
    private int getSoftbuttonsbarHeight() {
        int softButtonsHeight = 0;
        // getRealMetrics is only available with API 17 and +
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight)
                softButtonsHeight = realHeight - usableHeight;
            else
                softButtonsHeight = 0;
        }

        return softButtonsHeight;
    }

    /**
     * Strictly greater than 600dp, so a width of exactly 600dp is single pane.
     */
    public boolean useSplitScreen() {
        return getResources().getConfiguration().screenWidthDp > 600;
    }

    @Override
    public final LoaderManager getSupportLoaderManager() {
        // Wraps the framework loader manager only once, so every caller, including onPostResume,
        // gets the same wrapper.
        if (loaderManagerWrapper == null) {
            loaderManagerWrapper = new SupportLoaderManagerWrapper(super.getSupportLoaderManager(), getBaseContext());
        }
        return loaderManagerWrapper;
    }



    private LoaderManager loaderManagerWrapper;


    @Override
    protected void onStart() {
        super.onStart();
        // Lets the debug notifications manager track that an activity is started; onStop reports
        // the matching stop.
        DebugNotificationsManager.getInstance().inOnStartActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
        DebugNotificationsManager.getInstance().inOnStopActivity();
    }

    public Navigation getNavigation() {
        return navigation;
    }

    protected void setSplashShowed() {
        // Uses the injected app, so it must not run before injection.
        app.setSplashShowed();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the last tracked dialog, if it is still reachable, so it does not outlive the
        // activity.
        super.onDestroy();

        // dismiss dialog
        if (activeDialog != null) {
            AlertDialog d = activeDialog.get();
            if (d != null) {
                d.dismiss();
            }
        }

    }

    @Override
    public android.support.v4.content.Loader<Queue> onCreateLoader(int i, Bundle bundle) {
        // Ignores the id and arguments; every loader created here is an ActivityTaskLoader.
        return new ActivityTaskLoader(this);
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<Queue> loader, Queue queue) {
        // Polls one task per pass and stops on an empty queue or once the activity is finishing;
        // if the activity is already finishing, nothing is polled and the tasks stay queued for a
        // later delivery. For example, with three tasks queued and finishing set by the first one,
        // the other two remain in the queue.
        ActivityTaskQueue.Task t = null;
        do {
            if (!isFinishing()) {
                t = queue.getTask();
                if (t != null) {
                    t.run(this);
                }
            }
        } while (t != null && !isFinishing());
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<Queue> loader) {
    }

    /**
     * All state is static, so tasks and the registered loader are shared by every activity
     * instance.
     */
    public static class ActivityTaskQueue {

        public interface Task {
            void run(LsFragmentActivity a);
        }

        /**
         * Weak so the static field does not keep a loader alive; the loader registered last
         * replaces the earlier one.
         */
        private static WeakReference<ActivityTaskLoader> activityTasksLoaderWeakReference = null;
        /**
         * Tasks added while no live loader is registered wait here until setLoader is called.
         */
        private static java.util.Queue<Task> taskQue = new LinkedList<Task>();

        /**
         * Registering triggers a delivery attempt, so tasks that were queued earlier are run as
         * soon as a loader starts.
         */
        private static void setLoader(ActivityTaskLoader a) {
            activityTasksLoaderWeakReference = new WeakReference<ActivityTaskLoader>(a);
            tryToRunTasks();
        }

        /**
         * Delivered immediately when a live loader is registered, otherwise kept for the next
         * registration.
         */
        public static void addTask(Task t) {
            taskQue.add(t);
            tryToRunTasks();
        }

        private static java.util.Queue<Task> getTasksQue() {
            return taskQue;
        }

        /**
         * Does nothing when no loader was registered or the registered one has been collected.
         */
        private static void tryToRunTasks() {
            if (activityTasksLoaderWeakReference != null) {
                ActivityTaskLoader a = activityTasksLoaderWeakReference.get();
                if (a != null) {
                    a.runTasks();
                }
            }
        }

    }

    /**
     * Loads nothing in the background; starting or force-loading only registers it with
     * ActivityTaskQueue, and each runTasks call delivers a result.
     */
    private static class ActivityTaskLoader extends android.support.v4.content.Loader<Queue> {

        ActivityTaskLoader(Context ctx) {
            super(ctx);
        }

        @Override
        protected void onStartLoading() {
            super.onStartLoading();
            // Registers on every start, which also flushes tasks already waiting.
            ActivityTaskQueue.setLoader(this);
        }

        @Override
        protected void onForceLoad() {
            super.onForceLoad();
            // onPostResume force-loads each time, so registration and delivery repeat on every
            // resume.
            ActivityTaskQueue.setLoader(this);
        }

        void runTasks() {
            // Queue wraps the static queue object itself, so each poll in onLoadFinished removes
            // the task from the shared queue.
            deliverResult(new Queue(ActivityTaskQueue.getTasksQue()));
        }

        @Override
        protected void onStopLoading() {
            super.onStopLoading();
        }

    }

    /**
     * Opaque wrapper handed to onLoadFinished; it exposes only getTask.
     */
    protected static class Queue {
        private java.util.Queue<ActivityTaskQueue.Task> queue;

        private Queue(java.util.Queue<ActivityTaskQueue.Task> queue) {
            this.queue = queue;
        }

        protected ActivityTaskQueue.Task getTask() {
            // poll returns null on an empty queue, which ends the loop in onLoadFinished.
            return queue.poll();
        }
    }

    public boolean isTwoPane() {
        return twoPane;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        final Bundle outNavigatorState = new Bundle();
        // The holder writes into its own Bundle, which is stored under ARG_NAVIGATOR_STATE.
        navigation.getNotificationIdHolder().onSaveInstanceState(outNavigatorState);
        outState.putBundle(ARG_NAVIGATOR_STATE, outNavigatorState);

        // True only when the orientation bit is set in the changing configurations, that is, when
        // this save belongs to an orientation change.
        isConfigChange = (getChangingConfigurations() & ActivityInfo.CONFIG_ORIENTATION) > 0;
        wasConfigChange = isConfigChange;

        // Restored in onRestoreInstanceState and returned by isRestoreAfterOrientationChange.
        outState.putBoolean(ARG_WAS_CONFIG_CHANGE, wasConfigChange);

        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager lm) {
                lm.log("Activity orientation change: " + isConfigChange);
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the nested Bundle written in onSaveInstanceState and hands it to the same
        // holder.
        final Bundle inNavigatorState = savedInstanceState.getBundle(ARG_NAVIGATOR_STATE);
        navigation.getNotificationIdHolder().onRestoreInstanceState(inNavigatorState);

        // Defaults to false when the key is missing.
        wasConfigChange = savedInstanceState.getBoolean(ARG_WAS_CONFIG_CHANGE);
    }

    private boolean isConfigChange;

    private boolean wasConfigChange;

    @Override
    public boolean isChangingConfigurations() {
        return super.isChangingConfigurations();
    }

    /**
     * Whether the activity was restored after an orientation change,
     * as recorded in the saved instance state.
     */
    public boolean isRestoreAfterOrientationChange() {
        return wasConfigChange;
    }

    private boolean isRunning;

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the handler resumes; onPause clears both in the reverse order.
        isRunning = true;
        app.getHandler().resume();
        CustomKeys.logActivity(this.getClass().getName(), CustomKeys.Status.RESUME);

        // Without consent every resume starts the consent activity, except in the privacy settings
        // and splash screens, which must stay reachable without it.
        if (!privacyModel.userAgreed()) {
            if (!(this instanceof PrivacySettingsActivity) && ! (this instanceof SplashScreenActivity) ){
                startActivity(new Intent(this, GdprConsentActivity.class));
            }
        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        LoaderManager.enableDebugLogging(true);
        // Goes through the overridden getter, so the loader is created on the wrapper; initLoader
        // reuses loader 1 if it exists, and forceLoad re-registers it so queued tasks run.
        LoaderManager lm = getSupportLoaderManager();

        // single activity loader is used for running tasks out of fragments in onLoadFinished()
        lm.initLoader(1, null, this).forceLoad();
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so isRunning is already false while the rest of the pause
        // runs.
        isRunning = false;
        app.getHandler().pause();
        super.onPause();
        // Reported as STOP when the activity is finishing and as PAUSE otherwise.
        CustomKeys.logActivity(this.getClass().getName(), isFinishing() ? CustomKeys.Status.STOP : CustomKeys.Status.PAUSE);
    }

    public boolean isRunning() {
        return isRunning;
    }

    abstract public boolean actionBarAccessPermitted(Object data);

    /**
     * With showDialog false no dialog appears and recovery starts at once.
     */
    public void showNetworkErrorDialog(DialogManager.DialogLock dialogLock, boolean showDialog) {
        if (showDialog) {
            getDialogManager().show(dialogLock);
        } else {
            tryToRecoverFromNetworkError();
        }
    }

    public void showDialog(DialogManager.DialogLock dialogLock) {
        getDialogManager().show(dialogLock);
    }

    public void hideDialog(DialogManager.DialogLock dialogLock) {
        getDialogManager().hide(dialogLock);
    }

    /**
     * Only one dialog is tracked, so the previous one is dismissed before the new one replaces it.
     */
    public void onNewDialog(AlertDialog dialog) {
        if (activeDialog != null) {
            AlertDialog d = activeDialog.get();
            if (d != null) {
                d.dismiss();
            }
        }
        activeDialog = new WeakReference<>(dialog);
    }

    /**
     * Hides every network-error dialog, then starts the download service with the recovery flag
     * set.
     */
    private void tryToRecoverFromNetworkError() {
        getDialogManager().hideAll(DialogManager.Types.NETWORK_ERROR);
        Intent networkServiceIntent = new Intent(App.getContext(), DownloadService.class);
        networkServiceIntent.putExtra("FLAG_TRY_TO_RECOVER_FROM_NETWORK_ERROR", true);
        startService(networkServiceIntent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // find action bar in layout or make dummy
        Toolbar a = (Toolbar) findViewById(R.id.actionbar);
        // Uses a detached toolbar when the layout has none, so setSupportActionBar always receives
        // one.
        if(a==null)
            a = new Toolbar(this);

        // set action bar
        setSupportActionBar(a);
        actionBar = getSupportActionBar();
        initActionBar();

        // Built after the content view and action bar exist, so initDialogManager can find the
        // dialogs container and the loading frame.
        dialogManager = getDialogManager();
    }

    private DialogManager dialogManager;

    /**
     * Reuses the dialogs_view container if the layout has one, otherwise adds a full-size
     * FrameLayout to the content root; the loading frame is looked up only when both an action bar
     * and a custom view exist.
     */
    private DialogManager initDialogManager() {
        ViewGroup activityRoot = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        ViewGroup dialogView = (ViewGroup) activityRoot.findViewById(R.id.dialogs_view);
        if(dialogView==null){
            dialogView = new FrameLayout(this);
            dialogView.setId(R.id.dialogs_view);
            dialogView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            activityRoot.addView(dialogView);
        }

        ViewGroup actionBarFrame = null;
        if(getSupportActionBar() != null && abCustomView != null) {
            actionBarFrame = (ViewGroup) abCustomView.findViewById(R.id.event_list_activity_actionbar_loading_frame);
        }

        NetworkErrorDialogView.OnButtonClickListener onNetworkErrorViewClickListener = new NetworkErrorDialogView.OnButtonClickListener() {
            @Override
            public void onClick() {
                // The network-error view's button runs the same recovery path as
                // showNetworkErrorDialog with showDialog false.
                tryToRecoverFromNetworkError();
            }
        };

        return DialogManagerFactory.makeInstance(this, dialogView,
                actionBarFrame,
                onNetworkErrorViewClickListener);
    }

    /**
     * Built lazily, so a call before setContentView builds it against the current window content.
     */
    public DialogManager getDialogManager() {
        if (dialogManager == null) {
            dialogManager = initDialogManager();
        }
        return dialogManager;
    }

    protected void initActionBar() {
        if (actionBar != null) {
            // Hides the home, title and up elements and shows only the custom view from the
            // layout.
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            abCustomView = findViewById(R.id.actionbar);
            shareIcon = (ShareIconView) abCustomView.findViewById(R.id.shareButton);

	        actionBarFiller = ActionBarFillerFactory.makeActionBarFiller(abCustomView, this);
	        // The share button shares through the clicked view, cast to this package's
	        // ShareIconView.
	        actionBarFiller.getButtonsManager().setShareButtonListener(new ButtonsManager.ShareButtonOnClickListener() {
		        @Override
		        public void onClick(eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView shareIconView) {
			        ((ShareIconView) shareIconView).share(LsFragmentActivity.this);
		        }
	        });
        }
	}

    public void setShareButtonDetailViewParent(ViewGroup shareablePartRootView){
    	// shareIcon is set only in initActionBar, so this needs a layout that contains the share
    	// button.
    	shareIcon.setDetailViewParent(shareablePartRootView);
    }

	/**
	 * returns custom ActionBarFiller or default ActionBarFiller if custom value is null
	 */
	public final ActionBarFiller getActionBarFiller() {
        // Falls back to the default filler only when initActionBar has not already set one.
        if (actionBarFiller == null) {
            actionBarFiller = makeActionBarFiller(null);
        }
        return actionBarFiller;
    }

	public final ActionBarFiller makeActionBarFiller(LsFragment fragment) {
		// A subclass filler from makeCustomActionBarFiller takes priority; otherwise the factory
		// builds one with or without the fragment.
		ActionBarFiller result = makeCustomActionBarFiller();
		if(result==null){
			if(fragment==null){
				result=ActionBarFillerFactory.makeActionBarFiller(abCustomView, this);
			}else{
				result=ActionBarFillerFactory.makeActionBarFiller(abCustomView, this, fragment);
			}

		}
		return result;
	}

	/**
	 * Hook for subclasses; returning null selects the factory-built filler.
	 */
	public ActionBarFiller makeCustomActionBarFiller() {
		return null;
	}

    protected void displayTwoPaneActionBar() {
        // Requires abCustomView and its rightPartWrap to exist, whereas displaySinglePaneActionBar
        // checks both.
        abCustomView.findViewById(R.id.rightPartWrap).setVisibility(View.VISIBLE);
    }

    protected void displaySinglePaneActionBar() {
        if(abCustomView!=null && abCustomView.findViewById(R.id.rightPartWrap)!=null) {
            abCustomView.findViewById(R.id.rightPartWrap).setVisibility(View.GONE);
        }
    }

}
