package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import eu.ralravik.RalraVik_cz.PrivacySettingsActivity;

/**
 * Opens the privacy settings from the settings row, without the agree button that the consent
 * screen asks for.
 */
final class PrivacyView$1 implements View.OnClickListener {
    private final Context context;

    PrivacyView$1(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // No extras are added to the intent; the screen gets only the class to start.
        context.startActivity(new Intent(context, PrivacySettingsActivity.class));
    }
}
