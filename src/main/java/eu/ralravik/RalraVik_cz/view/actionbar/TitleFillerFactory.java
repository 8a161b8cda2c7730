package eu.ralravik.RalraVik_cz.view.actionbar;

import android.view.View;

/**
 * IMPORTANT must by used after setContentView is called and before using any functionality
 * provided by this Filler
 */
class TitleFillerFactory {

    /**
     * Looks up the title views in root at once, so root must already hold the inflated action bar
     * layout.
     */
    static TitleFiller make(View root) {
        return new TitleFillerImpl(root);
    }

}
