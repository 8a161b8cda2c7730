/*
 * Shows and removes support-library dialog fragments by tag. showDialog removes any fragment
 * already registered under the tag, adds the transaction to the back stack and lets
 * DialogFragment.show commit it, all as one transaction. closeDialog(FragmentManager, String)
 * removes by tag, while closeDialog(DialogFragment) dismisses an instance the caller already
 * holds. Callers must close with the same tag they showed with, such as LIST_VIEW_DIALOG_TAG.
 */
package eu.ralravik.RalraVik_cz.utils.dialogs;

import android.support.v4.app.Fragment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class DialogManager {
    public static final String LIST_VIEW_DIALOG_TAG = "list_view_dialog_tag";
    public static final String RECYCLER_VIEW_DIALOG_TAG = "recycler_view_dialog_tag";

    public static final Companion Companion = new Companion((Object) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }

    public final void showDialog(FragmentManager fragmentManager, DialogFragment dialog, String tag) {
        // The Intrinsics checks throw on a null argument, so all three parameters are required.
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull((Object) transaction, "fragmentManager.beginTransaction()");
        // Removing the old fragment in the same transaction keeps only one dialog under each tag.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // With the transaction on the back stack, pressing back reverses the whole transaction.
        transaction.addToBackStack((String) null);
        // show adds the dialog under the tag and commits the transaction itself, so no separate
        // commit is needed.
        dialog.show(transaction, tag);
    }

    public final void closeDialog(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull((Object) transaction, "fragmentManager.beginTransaction()");
        // If no fragment has the tag, an empty transaction is committed, so closing an absent
        // dialog does nothing.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.commit();
    }

    public final void closeDialog(DialogFragment dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // dismiss acts on this instance directly and needs no tag lookup.
        dialog.dismiss();
    }
}
