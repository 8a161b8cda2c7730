/*
 * Handles a tap on a highlight link. Unless the user has opted out, it first shows a dialog with a
 * "show again" checkbox, and only a positive answer opens the link. Once the user has opted out,
 * the link opens straight away. The opt-out flag is kept in a private shared-preferences file and
 * mirrored in showAlertAgain, which both clickHighlight and the checkbox listener write. Links are
 * opened through showHighlight.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SimpleDialogFactory;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.utils.intent.IntentValidations;

import java.util.ArrayList;
import java.util.List;

class HighlightClickListener {

    private static final String prefsShowAgain = "showAgain";
    private static final String storageKey = "HighlightStorage";
    /**
     * This is true when the dialog should appear. It is reread from preferences on each click and
     * flipped by the checkbox.
     */
    private boolean showAlertAgain;

    private SharedPreferences getPrefs() {
        return App.getContext().getSharedPreferences(storageKey, Context.MODE_PRIVATE);
    }

    void clickHighlight(final Context context, final String url) {
        // A missing context or a null or empty URL is ignored, so no dialog and no intent are
        // created.
        if (context == null || url == null || url.isEmpty()) {
            return;
        }

        // show alert unless the user opted out
        showAlertAgain = getPrefs().getBoolean(prefsShowAgain, true);
        // The default of true means a user who never touched the checkbox always sees the dialog
        // first.
        if (!showAlertAgain) {
            showHighlight(context, url);
            return;
        }
        List<View> checkboxes = new ArrayList<>();
        View checkBoxRow = LayoutInflater.from(context).inflate(R.layout.dialog_checkbox_row, null);
        CheckBox checkBox = (CheckBox) checkBoxRow.findViewById(R.id.checkbox);
        checkBox.setText(Translate.get("TRANS_NOTIFICATION_ALERT_SHOW_AGAIN"));
        checkBox.setOnCheckedChangeListener(
                new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Checking the box stores false and unchecking it stores true. The value
                        // is saved at once with apply, so it holds even if the dialog is then
                        // closed without continuing.
                        showAlertAgain = !b;
                        // commit changes
                        SharedPreferences.Editor editor = getPrefs().edit();
                        editor.putBoolean(prefsShowAgain, showAlertAgain);
                        editor.apply();
                    }
                }
        );
        View delimiter = LayoutInflater.from(context).inflate(R.layout.dialog_delimiter, null);
        delimiter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dimensionToPx(1)));
        checkboxes.add(checkBoxRow);
        checkboxes.add(delimiter);

        // The cast requires the context to be an Activity, because any other Context throws
        // ClassCastException here. The [app_name] placeholder in both the title and the text is
        // replaced with the configured app name.
        new SimpleDialogFactory(
            (Activity) context,
            Translate.get("TRANS_HIGHLIGHTS_ALERT_TITLE").replace("[app_name]", Config.get(Keys.APP_NAME)),
            Translate.get("TRANS_HIGHLIGHTS_ALERT_TEXT").replace("[app_name]",Config.get(Keys.APP_NAME)),
            Translate.get("TRANS_CONTINUE"),
            Translate.get("TRANS_NOTIFICATION_ALERT_BUTTON_CLOSE"),
            null,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Only the positive button opens the link; every other button just dismisses
                    // the dialog.
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        showHighlight(context, url);
                    }
                    dialogInterface.dismiss();
                }
            },
            checkboxes
        )
            .create().show();
    }

    private void showHighlight(Context context, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // The intent is started only when hasCallableActivities reports a handler, so a URL that
        // nothing can open is dropped silently.
        if(IntentValidations.hasCallableActivities(context,i)){
            context.startActivity(i);
        }
    }
}
