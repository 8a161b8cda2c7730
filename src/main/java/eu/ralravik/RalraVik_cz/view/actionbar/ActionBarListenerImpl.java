/*
 * Handles action bar button clicks for EventListActivity; a left-button click toggles the
 * activity's menu.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.RalraVik_cz.EventListActivity;

public class ActionBarListenerImpl implements ActionBarListener {

    private final EventListActivity activity;

    public ActionBarListenerImpl(EventListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked() {
        activity.toggleMenu();
    }
}
