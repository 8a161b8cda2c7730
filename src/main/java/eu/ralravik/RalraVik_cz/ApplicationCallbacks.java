package eu.ralravik.RalraVik_cz;

import android.app.Activity;

/**
 * The app as a whole coming to the front or leaving it, told with the activity that caused it.
 */
public interface ApplicationCallbacks {

    /**
     * Receives the activity whose start brought the app to the front.
     */
    void onApplicationWentToForeground(Activity activity);

    void onApplicationWentToBackground(Activity activity);
}
