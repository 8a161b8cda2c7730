/*
 * Fills a standings country row with the flag resolved from the country id and with the country
 * name. It also hides the league name view, because the same layout and holder serve top-league
 * rows, which have a league name.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.standingsList.StandingCountryModel;

public class CountryRowFiller implements ViewHolderFiller<RowViewHolder, StandingCountryModel> {

    @Override
    public void fillHolder(Context context, RowViewHolder holder, StandingCountryModel model) {
        // set flag
        int flagId = CountryFlagResolverImpl.INSTANCE.resolve(model.getCountryId());
        holder.flag.setImageResource(flagId);

        // set country name
        holder.leagueName.setVisibility(View.GONE);
        holder.countryName.setText(model.getCountryName());
    }
}
