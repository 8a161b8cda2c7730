/*
 * Fills a standings row holder from a RowModel: the flag image comes from the country id, and the
 * league name is shown after the country name only when one exists.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

class TopLeagueRowFiller implements ViewHolderFiller<RowViewHolder, RowModel> {
    @Override
    public void fillHolder(Context context, RowViewHolder tag, RowModel rowModel) {

        int img = CountryFlagResolverImpl.INSTANCE.resolve(rowModel.getCountryId());
        tag.flag.setImageResource(img);

        // Without a league the league view is hidden and the country gets no separator; with
        // country "X" and league "Y" the row reads "X: " then "Y".
        if (rowModel.getLeagueName() == null) {
            tag.leagueName.setVisibility(View.GONE);
            tag.countryName.setText(rowModel.getCountryName());
        } else {
            tag.leagueName.setVisibility(View.VISIBLE);
            tag.countryName.setText(rowModel.getCountryName() + ": ");
            tag.leagueName.setText(rowModel.getLeagueName());
        }
    }
}
