package eu.ralravik.RalraVik_cz;

/**
 * Help screens of the match list at start: the main one on the first run; the new-feature one only
 * for users who have seen the main one before.
 */
public final class HelpScreenHelper {

    private HelpScreenHelper() {
    }

    /**
     * The new-feature screen is told whether the main screen was just shown on this start.
     */
    public static void showStartupHelpScreens() {
        if (HelpScreen.show(HelpScreen.Type.MAIN)) {
            HelpScreen.showNewFeature(true);
        } else {
            HelpScreen.showNewFeature(false);
        }
    }
}
