/*
 * Shows a ranking's label in the row's countryName text view. The field is named after the shared
 * tvCountryName id, not after the data it shows.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;

class RankingRowHolderFiller implements ViewHolderFiller<RankingRowViewHolder, RankingModel> {
    @Override
    public void fillHolder(Context context, RankingRowViewHolder holder, RankingModel model) {
        holder.countryName.setText(model.getLabel());
    }
}
