package eu.ralravik.RalraVik_cz.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.SimpleDialogFactory;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.lsid.User;

/**
 * Question dialogs of an activity; an LsFragmentActivity tracks the shown dialog so that it is
 * dismissed with the activity.
 */
public class DialogFactory {

    private final Activity activity;

    public DialogFactory(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog showAnswerDialog(String message, String positiveButtonText, String negativeButtonText,
                                        DialogInterface.OnClickListener listener) {
        // There is no cancel listener, so cancelling only closes the dialog.
        return showAnswerDialog(message, positiveButtonText, negativeButtonText, listener, null);
    }

    public AlertDialog showAnswerDialog(String message, String positiveButtonText, String negativeButtonText,
                                        DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        SimpleDialogFactory builder = new SimpleDialogFactory(activity, null, message, positiveButtonText,
                negativeButtonText, null, listener, null);
        builder.setOnCancelListener(cancelListener);
        AlertDialog dialog = builder.create();
        // Registered before show so that the activity can dismiss the dialog when the activity
        // goes away.
        if (activity instanceof LsFragmentActivity) {
            ((LsFragmentActivity) activity).onNewDialog(dialog);
        }
        dialog.show();
        return dialog;
    }

    /**
     * Asks a logged-in user to accept the updated terms; agreeing sends the acceptance, refusing
     * logs the user out.
     */
    public AlertDialog showUserTermsDialog() {
        // The message is HTML: a line break, then a link to the terms URL from config.
        String message = Translate.get("TRANS_USER_TERMS_CHANGED") + "<br><a href=\""
                + Config.get(Keys.TERMS_AND_CONDITIONS_URL) + "\">" + Translate.get("TRANS_USER_TERMS_OF_USE") + "</a>";
        return showAnswerDialog(message, Translate.get("TRANS_USER_TERMS_AGREE"), Translate.get("TRANS_USER_TERMS_DISAGREE"),
                (dialog, which) -> {
                    // Only the positive button accepts. Any other button logs the user out.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Account.acceptTerms(User.getInstance());
                    } else {
                        User.getInstance().logout();
                    }
                    // The dialog is closed after either action.
                    dialog.dismiss();
                });
    }
}
