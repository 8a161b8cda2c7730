package eu.ralravik.RalraVik_cz.view;

import android.widget.Toast;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast;

/**
 * Shows shared-library messages as Android toasts.
 */
public class ToastImpl implements CPToast {
    @Override
    public void show(String message, Duration duration) {
        // Uses the application context, so a toast can be shown without an activity; any duration
        // except LONG is short.
        Toast.makeText(App.getContext(), message, duration == Duration.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
