package eu.ralravik.RalraVik_cz.view.actionbar;

/**
 * Reacts to the action bar's left button.
 */
public interface ActionBarListener {
    /**
     * Called when the left button is clicked; what happens is up to the screen.
     */
    void onLeftButtonClicked();
}
