package eu.ralravik.RalraVik_cz.utils;

import android.widget.Toast;

import eu.ralravik.RalraVik_cz.App;

/**
 * One toast for the whole app: a new text replaces the one still showing instead of queueing.
 */
public final class SharedToast {

    private static Toast toast;

    private SharedToast() {
    }

    public static void showText(String text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static synchronized void showText(String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(App.getContext(), text, duration);
        toast.show();
    }

    public static synchronized void destroyInstance() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
