package eu.ralravik.RalraVik_cz.utils.dialogs;

import android.support.v4.app.Fragment;
import android.support.v4.app.f;
import android.support.v4.app.k;
import android.support.v4.app.n;

import c.f.b.g;
import c.f.b.i;

public final class DialogManager {
    public static final String LIST_VIEW_DIALOG_TAG = "list_view_dialog_tag";
    public static final String RECYCLER_VIEW_DIALOG_TAG = "recycler_view_dialog_tag";

    public static final Companion Companion = new Companion((g) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g marker) {
            this();
        }
    }

    public final void showDialog(k fragmentManager, f dialog, String tag) {
        i.b(fragmentManager, "fragmentManager");
        i.b(dialog, "dialog");
        i.b(tag, "tag");
        // Begins a fresh transaction; any dialog already shown under the same tag is removed in it
        // first, so only one dialog per tag stays attached.
        n transaction = fragmentManager.a();
        i.a((Object) transaction, "fragmentManager.beginTransaction()");
        Fragment fragment = fragmentManager.a(tag);
        if (fragment != null) {
            transaction.a(fragment);
        }
        // Adds the transaction to the back stack with no name, so pressing back pops the dialog as
        // one step.
        transaction.a((String) null);
        // show() commits the passed transaction itself, so no separate commit is made here.
        dialog.show(transaction, tag);
    }

    public final void closeDialog(k fragmentManager, String tag) {
        i.b(fragmentManager, "fragmentManager");
        i.b(tag, "tag");
        n transaction = fragmentManager.a();
        i.a((Object) transaction, "fragmentManager.beginTransaction()");
        Fragment fragment = fragmentManager.a(tag);
        if (fragment != null) {
            transaction.a(fragment);
        }
        // Commits the removal; when no fragment has this tag, an empty transaction is committed.
        transaction.c();
    }

    public final void closeDialog(f dialog) {
        i.b(dialog, "dialog");
        dialog.dismiss();
    }
}
