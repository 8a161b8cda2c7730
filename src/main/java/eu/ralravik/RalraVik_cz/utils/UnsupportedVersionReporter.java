package eu.ralravik.RalraVik_cz.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.SimpleDialogFactory;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.Translate;

/**
 * Tells the user that this version is no longer supported (web config version checks). A soft
 * report can be dismissed; a hard one leaves only the way to the store and closes the app.
 */
public final class UnsupportedVersionReporter {

    public enum Level {
        /**
         * The ids travel as an intent extra and are read back through getById, so keep them
         * stable.
         */
        SOFT(1), HARD(2);

        private final int id;

        Level(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * An unknown id is treated as a soft report.
         */
        public static Level getById(int id) {
            for (Level level : values()) {
                if (level.id == id) {
                    return level;
                }
            }
            return SOFT;
        }
    }

    private UnsupportedVersionReporter() {
    }

    /**
     * Restarts the splash screen in report mode on the next running screen. The data of the config
     * entry names the package to offer in the store; empty means this app.
     */
    public static void setReportUnsupportedVersionActivityTask(final Level level, final String packageName) {
        // Queued rather than run now, because starting the splash needs a running Activity.
        LsFragmentActivity.ActivityTaskQueue.addTask(activity -> {
            Intent intent = new Intent(activity, SplashScreenActivity.class);
            intent.putExtra("REPORT_UNSUPPORTED_VERSION", true);
            intent.putExtra("REPORT_UNSUPPORTED_VERSION_PACKAGE", packageName);
            intent.putExtra("REPORT_UNSUPPORTED_VERSION_LEVEL", level.getId());
            // CLEAR_TOP removes any screens above an existing splash, so the report is what the
            // user sees.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        });
    }

    public static void displayDialog(final Activity activity, final Level level, String packageName) {
        // A null or empty package opens this app's own store page.
        final String storePackage = packageName == null || packageName.isEmpty() ? activity.getPackageName() : packageName;
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            dialog.dismiss();
            // Only the update button opens the store; any other button only dismisses the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storePackage)));
            }
            // A hard report closes the app after either button, even after the store has been
            // opened.
            if (level == Level.HARD) {
                App.getInstance().appClosing();
                activity.finishAffinity();
            }
        };
        new SimpleDialogFactory(activity, null,
                Translate.get(level == Level.HARD ? "TRANS_UNSUPPORTED_VERSION_HARD" : "TRANS_UNSUPPORTED_VERSION_SOFT"),
                Translate.get("TRANS_UNSUPPORTED_VERSION_UPDATE"),
                level == Level.SOFT ? Translate.get("TRANS_UNSUPPORTED_VERSION_LATER") : null,
                null, listener, null).show();
    }
}
