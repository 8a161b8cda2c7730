package eu.ralravik.javalib.navigation;

/**
 * Moves the user to the screen of a picked item.
 */
public interface Navigator {

    /**
     * @param item the item picked
     * @param type type of the item or of the view that shows it
     */
    void goTo(Object item, int type);
}
