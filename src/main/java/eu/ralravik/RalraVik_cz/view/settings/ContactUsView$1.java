package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import eu.ralravik.RalraVik_cz.FeedbackActivity;

/**
 * Opens the feedback form from the settings row.
 */
final class ContactUsView$1 implements View.OnClickListener {
    /**
     * The listener holds this context for as long as the view keeps the listener.
     */
    private final Context context;

    ContactUsView$1(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }
}
