package eu.ralravik.RalraVik_cz.view.actionbar;

/**
 * Check if logo is displayed in MyGamesActivity
 */
public class MyGamesActionBarLogo {
    /**
     * Always false, so callers never get a logo from here.
     */
    public static boolean hasLogo() {
        return false;
    }
}
