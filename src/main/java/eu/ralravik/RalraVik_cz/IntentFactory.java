package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.net.Uri;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

public final class IntentFactory {

    private IntentFactory() {
    }

    /**
     * Opens the terms and privacy policy page in the browser; startable from any context.
     */
    public static Intent makePrivacyPolicyIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.get(Keys.TERMS_AND_CONDITIONS_URL)));
        // NEW_TASK lets a non-Activity context, such as the application context, start this
        // intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
