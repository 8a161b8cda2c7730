/*
 * Forwards a dialog click to the stored callback, whichever button was pressed, and dismisses the
 * dialog after the callback returns.
 */
package eu.ralravik.RalraVik_cz.dependency;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class RationaleOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.callback.invoke();
        dialog.dismiss();
    }

    RationaleOnClickListener(Function0 callback) {
        this.callback = callback;
    }

    final Function0 callback;
}
