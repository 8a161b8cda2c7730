/*
 * Builds or reuses the sport heading view, then fills it with the sport's menu name and colors its
 * background by the sport.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

class SportAdapterItemViewFiller {
    static View fillView(LayoutInflater inflater, View convertView, ViewGroup parent, Sport sport) {
        SportAdapterItem.SportSectionViewHolder holder;
        // A recycled view is reused only when its tag is a sport heading holder. Otherwise a new
        // heading layout is inflated and tagged.
        if (convertView == null || !(convertView.getTag() instanceof SportAdapterItem.SportSectionViewHolder)) {
            holder = new SportAdapterItem.SportSectionViewHolder();
            convertView = inflater.inflate(R.layout.fragment_event_list_sport_layout, parent, false);

            holder.sportName = (TextView) convertView.findViewById(R.id.fragment_listEvent_sport_textView_sportName);
            convertView.setTag(holder);
        } else {
            holder = (SportAdapterItem.SportSectionViewHolder) convertView.getTag();
        }

        // The shown name is the menu name from the configuration resolved for the default settings
        // of this sport's id, not a translation key.
        holder.sportName.setText(
                ConfigResolver.getInstance().forSettings(
                        Settings.getDefaultFor(sport.getId())).names().menuName()
        );
        // The background is set on every call, because a reused heading may have belonged to a
        // sport with a different color.
        convertView.setBackgroundResource(sport.getActionBarConfig().getColor());
        return convertView;
    }
}
