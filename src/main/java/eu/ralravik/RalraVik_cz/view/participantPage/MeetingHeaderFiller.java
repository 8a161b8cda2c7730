/*
 * Reuses the league header layout for a meeting. The title goes into the country-name view, the
 * time text goes into the league-name view, and the flag value is resolved to an image.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.league.LeagueHeaderViewHolder;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Fills the league header view holder with meeting title, time and country flag.
 */

public class MeetingHeaderFiller implements ViewHolderFiller<LeagueHeaderViewHolder, MeetingModel> {

    @Override
    public void fillHolder(Context context, LeagueHeaderViewHolder holder, MeetingModel model) {
        holder.countryName.setText(model.getTitle());
        holder.leagueName.setText(model.getTime());

        // The flag value is resolved to a drawable resource id by the shared
        // CountryFlagResolverImpl singleton and shown in the flag ImageView.
        int resId = CountryFlagResolverImpl.INSTANCE.resolve(model.getFlag());
        holder.countryFlag.setImageResource(resId);
    }
}
