/*
 * Binds a round row: fillHolder copies the view model's name straight into the holder's roundName
 * text view and ignores the context it is given.
 */
package eu.ralravik.RalraVik_cz.view.league.page;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.event.list.RoundRowViewHolder;
import eu.ralravik.RalraVik_cz.view.event.list.RoundRowViewModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class RoundRowViewFiller implements ViewHolderFiller<RoundRowViewHolder, RoundRowViewModel> {

    @Override
    public void fillHolder(Context context, RoundRowViewHolder holder, RoundRowViewModel data) {
        holder.roundName.setText(data.getName());
    }
}
