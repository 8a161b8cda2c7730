/*
 * Help overlay that closes the help screen of its stored type when the user lifts a finger on it.
 */
package eu.ralravik.RalraVik_cz.view.dialog.type;

import android.content.Context;
import android.view.MotionEvent;

import eu.ralravik.RalraVik_cz.HelpScreen;

public final class HelpScreenView extends DialogView {

    /**
     * Assigned only after the superclass constructor returns, so it is still null while
     * initLayoutHook runs.
     */
    private HelpScreen.Type type;

    public HelpScreenView(Context context, int layoutId, HelpScreen.Type type) {
        super(context, layoutId);
        this.type = type;
    }

    protected HelpScreen.Type getHelpScreenType() {
        return type;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (super.onTouchEvent(event)) {
            // Hides on release rather than press, so one tap makes one hide call; the event is
            // consumed either way.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                HelpScreen.hide(getHelpScreenType(), true);
            }
            return true;
        }

        return false;
    }
}
