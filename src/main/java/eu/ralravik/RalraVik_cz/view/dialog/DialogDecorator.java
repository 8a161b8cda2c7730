package eu.ralravik.RalraVik_cz.view.dialog;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

/**
 * Builds dialog locks that also put their own content into the dialog view once it is shown.
 */
public final class DialogDecorator {

    /**
     * Static factory only; no instances.
     */
    private DialogDecorator() {
    }

    /**
     * A LOADING lock that shows the message under the loading animation.
     */
    public static DialogManager.DialogLock makeLoading(Class<?> classIdent, final String message) {
        return new DialogManager.DialogLock(classIdent, DialogManager.Types.LOADING) {
            @Override
            public void onViewCreated(View view) {
                // The dialog view may lack this id, so the lookup can return null and is checked.
                TextView messageView = (TextView) view.findViewById(R.id.loading_message);
                if (messageView != null) {
                    messageView.setText(message);
                    // A null or empty message hides the view, so no blank gap stays under the
                    // animation.
                    messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        };
    }
}
