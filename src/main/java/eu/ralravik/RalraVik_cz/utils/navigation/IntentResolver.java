package eu.ralravik.RalraVik_cz.utils.navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Turns the intent that opened the app into the intent of the screen to show.
 */
public interface IntentResolver {

    Intent getBaseIntent(Activity activity);

    /**
     * Builds the target from fromIntent, unlike getBaseIntent, which works from the activity
     * alone.
     */
    Intent getFeatureIntent(Activity activity, Intent fromIntent);
}
