/*
 * Builds a password-reset dialog with a single email field. The positive button hands the typed
 * text to a ResetPasswordModel owned by the factory. The field is prefilled with the last used
 * email, when there is one.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SimpleDialogFactory;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.utils.UserEmailManager;

import java.util.Collections;

public final class ResetPasswordDialogFactory {

    private final Activity activityContext;
    private final ResetPasswordModel resetPasswordModel;

    public ResetPasswordDialogFactory(Activity activityContext) {
        // Kotlin's check throws if the argument is null.
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        this.activityContext = activityContext;
        resetPasswordModel = new ResetPasswordModel();
    }

    @SuppressLint("InflateParams")
    public final AlertDialog create(final ResetPasswordModel.ActionListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        View rowView = activityContext.getLayoutInflater().inflate(R.layout.dialog_edittext_row, null);
        final EditText email = (EditText) rowView.findViewById(R.id.editText);
        AlertDialog dialog = new SimpleDialogFactory(activityContext,
                Translate.get("TRANS_USER_FORGOTTEN_PASSWORD"),
                Translate.get("TRANS_USER_FORGOTTEN_PASSWORD_BLOCK_FORGOTTEN_PASSWORD_FORM_CONTENT"),
                Translate.get("TRANS_USER_BUTTON_SEND"), null, null,
                new DialogInterface.OnClickListener() {
                    // Any button dismisses the dialog, but only the positive one sends the reset
                    // request.
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            resetPasswordModel.resetPassword(email.getText().toString(), listener);
                        }
                        dialogInterface.dismiss();
                    }
                }, Collections.singletonList(rowView)).create();
        Intrinsics.checkExpressionValueIsNotNull(email, "email");
        email.setHint(Translate.get("TRANS_USER_EMAIL"));
        String userEmail = UserEmailManager.getUserEmail();
        if (userEmail != null) {
            email.setText(userEmail);
            // Selecting the prefilled text lets the user replace it by typing.
            email.selectAll();
        }
        email.requestFocus();
        return dialog;
    }

}
