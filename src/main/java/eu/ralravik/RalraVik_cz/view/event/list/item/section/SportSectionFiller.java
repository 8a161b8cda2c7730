/*
 * Fills a sport section header with the menu name from the sport's default settings and with the
 * background from its action bar config, then makes the header ignore clicks.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.section;

import android.content.Context;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

public class SportSectionFiller implements ViewHolderFiller<SportSectionHolder, Sport> {

    @Override
    public void fillHolder(Context context, SportSectionHolder holder, Sport sport) {
        holder.sportName.setText(
                ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(sport.getId())).names().menuName()
        );
        // The value from getColor is passed to setBackgroundResource, so it is used as a resource
        // id rather than as a color value.
        holder.root.setBackgroundResource(sport.getActionBarConfig().getColor());

        holder.root.setOnClickListener(null);
        holder.root.setLongClickable(false);
        holder.root.setClickable(false);
    }

}
