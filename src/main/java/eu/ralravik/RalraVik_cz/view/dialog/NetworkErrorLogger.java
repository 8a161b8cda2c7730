package eu.ralravik.RalraVik_cz.view.dialog;

/**
 * Told each time the network error dialog is shown.
 */
public interface NetworkErrorLogger {
    /**
     * Called on every showing, so repeated shows are each reported.
     */
    void onShow();
}
