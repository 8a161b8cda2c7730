/*
 * Toggles the visibility of a spacer view in a list header row; the model is unused, so callers
 * pass null.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class OddSpacerFiller implements ViewHolderFiller<View, Void> {
    @Override
    public void fillHolder(Context context, View holder, Void noModel) {
        // Both the user setting and the config flag must be on; if either is off the view is GONE
        // and takes no space.
        if (Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST) && Config.getBool(Keys.ODDS_ENABLE)) {
            holder.setVisibility(View.VISIBLE);
        } else {
            holder.setVisibility(View.GONE);
        }
    }
}
