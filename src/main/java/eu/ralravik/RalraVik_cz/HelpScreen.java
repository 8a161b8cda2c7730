/*
 * Decides whether to show the one-time help dialogs and keeps a display count for each help type
 * in private SharedPreferences. The static initializer reads the stored count of every Type once,
 * when the class is first used. show() checks the per-session showed flag, the global skip switch
 * and the count limit, then queues a task on LsFragmentActivity.ActivityTaskQueue. When that task
 * runs with an activity, it shows the dialog through the activity's DialogManager, then bumps and
 * commits the count. hide() queues the matching hide through the same DialogLock, and
 * showNewFeature() either marks the new-feature help as used up or shows it when its drawable is
 * bundled.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;

public class HelpScreen {


    /**
     * Threshold used by isHidden(): in landscape, a screen height below 400dp suppresses the help,
     * e.g. 360dp landscape hides it while 360dp portrait does not.
     */
    private static final int MIN_HEIGHT_FOR_HELP_SCREEN_DP = 400;
    /**
     * Global switch set by skipDisplay(); once true, show() returns false for every type, and
     * nothing in this class sets it back.
     */
    private static boolean skipDisplay = false;

    private static final String sotrageKey = "helpscreenStorrage";
    /**
     * Opened during class initialization through App.getContext(), so the application context must
     * exist before HelpScreen is first touched; every Type writes its count through the single
     * editor below.
     */
    private static SharedPreferences prefs = App.getContext().getSharedPreferences(sotrageKey, Context.MODE_PRIVATE);
    private static SharedPreferences.Editor editor = prefs.edit();

    static {
        // Counts are read only here, so later changes to the preferences are not seen unless a
        // Type writes its own value.
        for (Type type : Type.values()) {
            type.loadShowCount(prefs);
        }
    }

    public enum Type {
        /**
         * Each constant pairs a dialog type with its preference key and limit; a limit of 1 lets
         * the help be displayed once while its stored count survives.
         */
        MAIN(DialogManager.Types.HELP_SCREEN, "showCount", 1),
        MENU(DialogManager.Types.HELP_SCREEN_MENU, "showCountLogin", 1),
        DETAIL(DialogManager.Types.HELP_SCREEN_DETAIL, "showCountDetail", 1),
        NEW_FEATURE(DialogManager.Types.HELP_SCREEN_NEW_FEATURE, "showCountFeatureNew2.30", 1);

        /**
         * Set only after the dialog was actually shown in this process; resetShowFlag() clears it
         * for all types without touching stored counts.
         */
        boolean showed = false;
        DialogManager.Types dialogManagerType;
        public DialogManager.DialogLock dialogLock;

        String showCount;
        int showCountInt;
        int showCountLimit;

        Type(DialogManager.Types dialogManagerType, String showCount, int showCountLimit) {
            this.dialogManagerType = dialogManagerType;
            this.showCount = showCount;
            this.showCountLimit = showCountLimit;
            // The lock is owned by HelpScreen.class, so show() and hide() address the same dialog
            // through it.
            this.dialogLock = new DialogManager.DialogLock(HelpScreen.class, dialogManagerType);
        }

        void loadShowCount(SharedPreferences prefs) {
            this.showCountInt = prefs.getInt(showCount, 0);
        }

        /**
         * Updates memory and storage together; commit() writes synchronously before returning.
         */
        void incrementShowCount(SharedPreferences.Editor editor) {
            this.showCountInt++;
            editor.putInt(showCount, showCountInt);
            editor.commit();
        }

        /**
         * Makes show() refuse this type from now on, e.g. with limit 1 the count becomes 1 and 1 <
         * 1 fails.
         */
        void setToShowCountLimit(SharedPreferences.Editor editor) {
            this.showCountInt = showCountLimit;
            editor.putInt(showCount, showCountInt);
            editor.commit();
        }

        /**
         * Reset showed variable to false for all types
         */
        public static void resetShowFlag() {
            for (Type type : values()) {
                type.showed = false;
            }
        }

        public void setDialogWidthValue(int value) {
            dialogManagerType.setCustomValue(value);
        }
    }

    public static boolean show(final Type type) {
        final boolean ret;
        // True means a task was queued, not that the dialog appeared; if the task finds the screen
        // hidden, count and flag stay unchanged, so a later call can try again.
        if (!type.showed && !skipDisplay && type.showCountInt < type.showCountLimit) {
            ret = true;
            LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                @Override
                public void run(LsFragmentActivity activity) {
                    // Orientation and height are checked when the task runs, with the activity's
                    // own configuration, rather than when it was queued.
                    if (!isHidden(activity)) {
                        activity.getDialogManager().show(type.dialogLock);
                        type.incrementShowCount(editor);
                        type.showed = true;
                    }
                }
            });
        } else {
            ret = false;
        }
        return ret;
    }

    public static void hide(final Type type, final boolean countHide) {
        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
            @Override
            public void run(LsFragmentActivity activity) {
                DialogManager dm = activity.getDialogManager();
                if (dm != null) {
                    // Captured before hide(), since hiding changes which dialog is visible.
                    boolean onTop = dm.getVisibleDialog() == type.dialogManagerType;
                    dm.hide(type.dialogLock);
                    if (onTop && !countHide) {
                        // do nothing
                    }
                }
            }
        });
    }

    public static boolean isHidden(final Context ctx) {
        Configuration config = ctx.getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE && config.screenHeightDp < MIN_HEIGHT_FOR_HELP_SCREEN_DP;
    }

    public static void showNewFeature(boolean hardReset) {
        if (hardReset) { // hard reset
            setToShowCountLimit(Type.NEW_FEATURE);
        } else if (getNewFeatureImageId() > 0) { // only if there is an image for featureNew
            show(Type.NEW_FEATURE);
        }
    }

    public static int getNewFeatureImageId() {
        Context ctx = App.getContext();
        return ctx.getResources().getIdentifier("help_screen_new_feature", "drawable", ctx.getPackageName());
    }

    /**
     * Lets callers mark a type as already seen without displaying it.
     */
    public static void setToShowCountLimit(Type type) {
        type.setToShowCountLimit(editor);
    }

    public static void skipDisplay() {
        skipDisplay = true;
    }
}
