/*
 * Builds a DialogManagerImpl, whose constructor is package-private, and gives each manager its own
 * NetworkErrorLoggerImpl and so its own hourly throttle on network-error reports.
 */
package eu.ralravik.RalraVik_cz.view.dialog;

import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.view.dialog.type.NetworkErrorDialogView;

public class DialogManagerFactory {

    public static DialogManagerImpl makeInstance(LsFragmentActivity context, ViewGroup dialogLayout, ViewGroup actionbarLoadingFrame, NetworkErrorDialogView.OnButtonClickListener listener) {
        return new DialogManagerImpl(context, dialogLayout, actionbarLoadingFrame, listener, new NetworkErrorLoggerImpl());
    }
}
