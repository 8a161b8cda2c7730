package eu.ralravik.RalraVik_cz.app;

import android.app.Activity;
import android.app.AlertDialog;

import eu.ralravik.RalraVik_cz.R;

/**
 * Framework dialog builders in the app's dialog theme.
 */
public final class AlertDialogBuilderCompat {

    private AlertDialogBuilderCompat() {
    }

    public static AlertDialog.Builder create(Activity activity) {
        // Every dialog built here uses RalravikDialogTheme instead of the activity's default
        // dialog theme.
        return new AlertDialog.Builder(activity, R.style.RalravikDialogTheme);
    }
}
