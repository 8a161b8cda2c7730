package eu.ralravik.RalraVik_cz.view.showMore;

/**
 * Told when the "show more" row is tapped.
 */
public interface ShowMoreClickedListener {
    /**
     * Takes no arguments, so the listener itself has to know which list to extend.
     */
    void onShowMoreClickedListener();
}
