/*
 * Fills a tournament search row. The shared title, subtitle and logo come first, then the
 * my-league icon is given the model's top league key and sport id.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.search.ResultItemModel;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;

public class TournamentResultItemFiller implements ViewHolderFiller<TournamentResultItemHolder, TournamentResultItemModel> {

    private final ViewHolderFiller<SearchResultItemHolder, ResultItemModel> baseInfoFiller;

    public TournamentResultItemFiller(
            ViewHolderFiller<SearchResultItemHolder, ResultItemModel> baseInfoFiller) {
        this.baseInfoFiller = baseInfoFiller;
    }

    @Override
    public void fillHolder(Context context, TournamentResultItemHolder holder, TournamentResultItemModel model) {
        baseInfoFiller.fillHolder(context, holder, model);

        // Reads the key and sport id once, when the row is filled, unlike the participant filler,
        // whose icon reads its model lazily.
        holder.myLeagueIconView.setTemplate(model.getTopLeagueKey(), model.getSportId());
    }
}
