/*
 * Fills the "all matches" link row. The title text comes from the sport, and the live and today
 * counts are shown only when they are non-zero.
 */
package eu.ralravik.RalraVik_cz.view.league.list;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class AllMatchesLinkViewFiller implements ViewHolderFiller<AllMatchesLinkViewHolder, AllMatchesLinkViewModel> {

    @Override
    public void fillHolder(Context context, AllMatchesLinkViewHolder holder, AllMatchesLinkViewModel model){
        // The title comes from the sport's own translation lookup by key.
        holder.title.setText(model.getSport().getTrans(21));
        // A count of 0 hides the view with GONE, so it takes no space. A count of 3 shows the text
        // "3".
        if (model.getLiveEventsCount() != 0) {
            holder.live.setVisibility(View.VISIBLE);
            holder.live.setText(model.getLiveEventsCount() + "");
        } else {
            holder.live.setVisibility(View.GONE);
        }
        if (model.getEventsCount() != 0) {
            holder.today.setVisibility(View.VISIBLE);
            holder.today.setText(model.getEventsCount() + "");
        } else {
            holder.today.setVisibility(View.GONE);
        }

    }
}
