package eu.ralravik.RalraVik_cz.view.event.list;

/**
 * Shows or hides the screen that stands in for an empty list.
 */
public interface EmptyScreenManager {

    /**
     * Told when the user picks another day from the empty screen.
     */
    interface OnDayChangeListener {
        void onDayChange(int day);
    }

    void show();

    void hide();
}
