/*
 * Fills the participant page header with the model's country flag and country name. It reuses the
 * adapter's convert view when its tag is a HeaderViewHolder. Otherwise it inflates the header
 * layout and tags it with a new holder.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;

public class ParticipantViewFiller {

    public static View fillParticipantPageHeader(ParticipantModel model, final EventListAdapter.EventListSettings eventListSettings) {
        View view = eventListSettings.convertView();
        HeaderViewHolder holder;

        // The tag check is needed because the convert view may belong to another row type. Reusing
        // such a view without the check would fail the cast in the else branch.
        if (view == null || !(view.getTag() instanceof HeaderViewHolder)) {
            holder = new HeaderViewHolder();
            view = eventListSettings.inflater().inflate(R.layout.fragment_participant_page_header_layout, eventListSettings.parent(), false);
            holder.countryName = (TextView) view.findViewById(R.id.country_name);
            holder.countryFlag = (ImageView) view.findViewById(R.id.country_flag);
            view.setTag(holder);
        } else {
            holder = ((HeaderViewHolder) view.getTag());
        }

        // The flag icon is resolved from the country id, while the label shows the country name.
        int iconId = CountryFlagResolverImpl.INSTANCE.resolve(model.getCountryId());
        holder.countryFlag.setImageResource(iconId);
        holder.countryName.setText(model.getCountryName());

        return view;
    }

    static class HeaderViewHolder {
        TextView countryName;
        ImageView countryFlag;
    }
}
