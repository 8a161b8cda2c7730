package eu.ralravik.javalib.tabMenu.tools;

import eu.ralravik.javalib.tabMenu.Menu;

import java.util.Map;

/**
 * Lets callers check a path before opening the menu along it.
 */
public interface MenuOpenPathValidator {

    /**
     * @param indexesAndLevels tab positions keyed by menu level
     * @return true if the path can be followed from the menu
     */
    boolean isValid(Menu menu, Map<? extends Integer, ? extends Integer> indexesAndLevels);
}
