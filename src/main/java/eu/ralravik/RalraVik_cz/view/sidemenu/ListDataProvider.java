package eu.ralravik.RalraVik_cz.view.sidemenu;

/**
 * Loads the side menu list and hands each new adapter to the listener.
 */
interface ListDataProvider {
    void setListener(DataListener listener);

    /**
     * Returns nothing; the result arrives only through the listener.
     */
    void update();
}
