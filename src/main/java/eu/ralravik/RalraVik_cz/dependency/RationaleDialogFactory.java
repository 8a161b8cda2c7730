/*
 * Holds the rationale message and button text. Each create call shows a dialog with them, and
 * clicking its button runs the given callback and then dismisses the dialog.
 */
package eu.ralravik.RalraVik_cz.dependency;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.SimpleDialogFactory;

public final class RationaleDialogFactory {

    private final String msgTxt;
    private final String okButtonTxt;

    public RationaleDialogFactory(String msgTxt, String okButtonTxt) {
        // Both texts must be non-null; Intrinsics throws on null, so a factory never holds missing
        // text.
        Intrinsics.checkParameterIsNotNull(msgTxt, "msgTxt");
        Intrinsics.checkParameterIsNotNull(okButtonTxt, "okButtonTxt");
        this.msgTxt = msgTxt;
        this.okButtonTxt = okButtonTxt;
    }

    /**
     * Each call builds and shows a new dialog and keeps no reference to it.
     */
    public final void create(Activity activity, final Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Only the message, positive text and positive listener are given; the other slots are
        // null.
        new SimpleDialogFactory(activity, null, this.msgTxt, this.okButtonTxt, null, null,
                (DialogInterface.OnClickListener) new RationaleOnClickListener(callback), null).show();
    }
}
